/*
 * Item form of a glowing variant: it places the glow block but takes its display name from the
 * base block through the shared glow name format.
 */
package com.syveza.swlm.items;

import com.syveza.swlm.lightblock.LightVariants;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class LightBlockItem extends BlockItem {

    private final Block base;

    public LightBlockItem(Block block, Block base, Item.Properties properties) {
        super(block, properties);
        this.base = base;
    }

    @Override
    public Component getName(ItemStack stack) {
        return LightVariants.name(base);
    }
}
