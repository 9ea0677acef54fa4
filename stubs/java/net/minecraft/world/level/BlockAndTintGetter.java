// Stand-in for Minecraft 1.21.1: here only a parameter type.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter { }
