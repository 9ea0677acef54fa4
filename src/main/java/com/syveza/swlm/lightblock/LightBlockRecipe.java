/*
 * A shapeless special crafting recipe whose match check and output both come from one grid scan,
 * glowItem, so what matches is what gets crafted. The scan passes the one block item it finds to
 * LightBlockManager.glowItemFor, and it needs exactly one star worm goop beside that block.
 */
package com.syveza.swlm.lightblock;

import com.syveza.swlm.setup.ItemSetup;
import com.syveza.swlm.setup.RecipeSetup;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * "Goopify": one star worm goop and one block that has a glowing copy, shapeless, give that copy.
 */
public class LightBlockRecipe extends CustomRecipe {

    public LightBlockRecipe(CraftingBookCategory category) {
        super(category);
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        return glowItem(input) != null;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        Item glow = glowItem(input);
        return glow == null ? ItemStack.EMPTY : new ItemStack(glow);
    }

    /** The glowing copy's item when the grid holds exactly one goop and one copyable block, else null. */
    private static Item glowItem(CraftingInput input) {
        int goop = 0;
        Item glow = null;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            // The first goop is skipped. A second goop fails the post-increment test and falls
            // through to the block check, where it fails the scan because goop is a plain Item and
            // not a BlockItem.
            if (stack.is(ItemSetup.STAR_WORM_GOOP.get()) && goop++ == 0) continue;
            if (glow != null || !(stack.getItem() instanceof BlockItem block)) return null;
            glow = LightBlockManager.glowItemFor(block.getBlock());
            if (glow == null) return null;
        }
        // Rejects grids without exactly one goop. For example, stone alone leaves goop at 0, and
        // goop alone leaves glow null.
        return goop == 1 ? glow : null;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Any grid of two or more slots, such as 2x1 or 1x2, can hold both ingredients.
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RecipeSetup.GOOPIFY.get();
    }
}
