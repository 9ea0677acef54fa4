// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

public abstract class CustomRecipe implements CraftingRecipe {
    private final CraftingBookCategory category;

    public CustomRecipe(CraftingBookCategory category) { this.category = category; }

    @Override
    public CraftingBookCategory category() { return category; }
}
