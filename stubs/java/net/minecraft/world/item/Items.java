// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.*;

/**
 * Only seven block items exist here, while Minecraft registers items for most blocks.
 */
public final class Items {
    public static final Item AIR = registerBlock(Blocks.AIR);
    public static final Item MOSS_BLOCK = registerBlock(Blocks.MOSS_BLOCK);

    static {
        List.of(Blocks.STONE, Blocks.GREEN_STAINED_GLASS, Blocks.LIGHT_BLUE_STAINED_GLASS, Blocks.YELLOW_STAINED_GLASS,
                Blocks.RED_STAINED_GLASS).forEach(Items::registerBlock);
    }

    private Items() { }

    public static Item registerBlock(Block block) {
        return Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
    }
}
