// Stand-in for Minecraft 1.21.1: only the client's colour tables; nothing is drawn.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Empty here, while Minecraft's own tables start filled with vanilla colours.
     */
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();

    public static Minecraft getInstance() { return INSTANCE; }
    public BlockColors getBlockColors() { return blockColors; }
    public ItemColors getItemColors() { return itemColors; }
}
