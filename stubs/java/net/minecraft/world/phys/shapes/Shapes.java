// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    /**
     * Neither holds geometry, unlike the game's cube and empty shape; only identity tells them
     * apart.
     */
    private static final VoxelShape BLOCK = new VoxelShape();
    private static final VoxelShape EMPTY = new VoxelShape();

    private Shapes() { }
    public static VoxelShape block() { return BLOCK; }
    public static VoxelShape empty() { return EMPTY; }
}
