// Stand-in for Minecraft 1.21.1: here only the full cube and the empty shape.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
    VoxelShape() { }
}
