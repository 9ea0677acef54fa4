// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();

    public void replaceRecipes(Iterable<RecipeHolder<?>> newRecipes) { recipes.clear(); newRecipes.forEach(recipes::add); }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        // Tries even an empty input, which the game's lookup rejects at once.
        return recipes.stream().filter(holder -> holder.value().getType() == type).map(holder -> (RecipeHolder<T>) holder)
                .filter(holder -> holder.value().matches(input, level)).findFirst();
    }
}
