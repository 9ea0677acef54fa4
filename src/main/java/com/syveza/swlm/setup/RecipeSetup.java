/*
 * Registers one crafting recipe serializer, "goopify", under "swlm" that builds LightBlockRecipe
 * instances, and attaches the register to the mod event bus through init.
 */
package com.syveza.swlm.setup;

import com.syveza.swlm.lightblock.LightBlockRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RecipeSetup {

  public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister
      .create(Registries.RECIPE_SERIALIZER, "swlm");

  /**
   * The holder resolves only after the register fires on the mod bus, so get() must not be called
   * earlier.
   */
  public static final DeferredHolder<RecipeSerializer<?>, SimpleCraftingRecipeSerializer<LightBlockRecipe>> GOOPIFY = SERIALIZERS
      .register("goopify", () -> new SimpleCraftingRecipeSerializer(LightBlockRecipe::new));

  /**
   * Must run during mod construction, before the bus fires registry events.
   */
  public static void init(IEventBus modBus) {
    SERIALIZERS.register(modBus);
  }
}
