// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class BuiltInLootTables {
    public static final ResourceKey<LootTable> EMPTY = ResourceKey.create(Registries.LOOT_TABLE,
            ResourceLocation.withDefaultNamespace("empty"));

    private BuiltInLootTables() { }
}
