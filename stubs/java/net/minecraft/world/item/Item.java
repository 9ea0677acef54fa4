// Stand-in for Minecraft 1.21.1, with NeoForge's onEntityItemUpdate hook.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    /**
     * Ignores all properties, such as stack size, which the game's constructor reads.
     */
    public Item(Properties properties) { }

    @Override
    public Item asItem() { return this; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }

    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }
    public static class Properties { }
}
