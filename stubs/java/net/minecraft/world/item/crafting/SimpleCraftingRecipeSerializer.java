// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.Locale;

public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
    private final Factory<T> constructor;

    public SimpleCraftingRecipeSerializer(Factory<T> constructor) { this.constructor = constructor; }

    @Override
    public T fromJson(JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        // Accepts any letter case, where the game's codec reads only lower-case names.
        return constructor.create(CraftingBookCategory.valueOf(category.toUpperCase(Locale.ROOT)));
    }

    public interface Factory<T extends CraftingRecipe> {
        T create(CraftingBookCategory category);
    }
}
