// Stand-in for Minecraft 1.21.1: here only whether a fluid is there.
package net.minecraft.world.level.material;

public final class FluidState {
    public static final FluidState EMPTY = new FluidState(true);
    private final boolean empty;

    public FluidState(boolean empty) { this.empty = empty; }
    public boolean isEmpty() { return empty; }
}
