// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

/**
 * Drops no experience and takes no experience range, unlike the game's block.
 */
public class DropExperienceBlock extends Block {
    public DropExperienceBlock(Properties properties) { super(properties); }
}
