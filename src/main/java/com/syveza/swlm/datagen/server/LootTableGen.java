/*
 * Generates block loot tables for data generation. AutoGenLoot hands each block in
 * BlockConfigList.REGISTERED_BLOCKS to the inherited m_245724_, and LootTableGen runs the
 * sub-providers it is given without validating the resulting tables.
 */
package com.syveza.swlm.datagen.server;

import com.syveza.swlm.config.BlockConfigList;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;

public class LootTableGen extends LootTableProvider {

    public LootTableGen(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        super(output, requiredTables, subProviders);
    }

    @Override
    protected void validate(Map<ResourceLocation, LootTable> pMap, ValidationContext pValidationtracker) {
        // Generated tables are not validated.
    }


    public static class AutoGenLoot extends BlockLootSubProvider {
        public AutoGenLoot() {
            // The empty set is the parent's set of explosion-resistant items, so no item is listed
            // there.
            super(Collections.emptySet(), FeatureFlags.f_244280_.m_247355_());
        }

        @Override
        protected void m_245660_() {
            // The registry map is read at generation time, so blocks must be registered before
            // this runs.
            BlockConfigList.REGISTERED_BLOCKS.values().forEach(this::m_245724_);
        }

        @Override
        protected Iterable<Block> getKnownBlocks() {
            // This returns the same values that the generation step iterates, so the reported
            // blocks match the blocks that received tables.
            return BlockConfigList.REGISTERED_BLOCKS.values();
        }
    }
}
