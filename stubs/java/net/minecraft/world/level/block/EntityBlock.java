// Stand-in for Minecraft 1.21.1: here only the mark of a block with a block entity.
package net.minecraft.world.level.block;

public interface EntityBlock { }
