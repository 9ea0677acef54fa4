// Stand-in for Minecraft 1.21.1: it reads a recipe file's JSON where the game uses a codec.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

public interface RecipeSerializer<T extends Recipe<?>> {
    T fromJson(JsonObject json);
}
