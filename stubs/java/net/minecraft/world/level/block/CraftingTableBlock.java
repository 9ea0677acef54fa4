// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

/**
 * Opens no crafting screen when used, unlike the game's table.
 */
public class CraftingTableBlock extends Block {
    public CraftingTableBlock(Properties properties) { super(properties); }
}
