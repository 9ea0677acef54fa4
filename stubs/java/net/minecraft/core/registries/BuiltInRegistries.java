// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;

/**
 * These registries are frozen only when freeze is called; the game freezes its built-in registries
 * after registration.
 */
public final class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new Registry<>(
            ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
    public static final Registry<Block> BLOCK = create(Registries.BLOCK);
    public static final Registry<Item> ITEM = create(Registries.ITEM);
    public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = create(Registries.RECIPE_SERIALIZER);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);

    private BuiltInRegistries() { }

    private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
        return Registry.register(REGISTRY, key.location(), new Registry<>(key));
    }
}
