// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

/**
 * Nothing grows here; the game's block grows amethyst clusters on random ticks.
 */
public class BuddingAmethystBlock extends Block {
    public BuddingAmethystBlock(Properties properties) { super(properties); }
}
