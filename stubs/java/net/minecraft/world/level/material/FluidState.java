// Stand-in for Minecraft 1.21.1: the stand-in has no fluids, only the empty state.
package net.minecraft.world.level.material;

public final class FluidState {
    public static final FluidState EMPTY = new FluidState();

    private FluidState() { }

    public boolean isEmpty() { return this == EMPTY; }
}
