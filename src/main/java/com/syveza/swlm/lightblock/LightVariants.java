/*
 * Shared helpers for the generated glowing blocks: they pick the subclass that keeps a base
 * block's special behaviour, build the display name, decide drops, and map a glow state back to a
 * base state. The manager calls create during block registration, and LightBlockItem uses name.
 * drops and matchingBaseState are given the base block alongside a variant's own block or state.
 */
package com.syveza.swlm.lightblock;

import com.syveza.swlm.block.LightBlock;
import com.syveza.swlm.block.LightFallingBlock;
import com.syveza.swlm.block.LightGlazedTerracottaBlock;
import com.syveza.swlm.block.LightHalfTransparentBlock;
import com.syveza.swlm.block.LightHugeMushroomBlock;
import com.syveza.swlm.block.LightPillarBlock;
import com.syveza.swlm.block.LightStainedGlassBlock;

import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.GlazedTerracottaBlock;
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public final class LightVariants {

    private LightVariants() {
    }

    /** Choose a variant class that preserves any special behaviour the base block relies on. */
    public static Block create(Block base, BlockBehaviour.Properties properties) {
        // The first matching branch wins, so more specific types go first. In vanilla, stained
        // glass is a subclass of HalfTransparentBlock and would otherwise get the plain
        // half-transparent variant without its colour.
        if (base instanceof StainedGlassBlock stained) {
            return new LightStainedGlassBlock(stained.getColor(), properties, base);
        }
        if (base instanceof HalfTransparentBlock) {
            return new LightHalfTransparentBlock(properties, base);
        }
        if (base instanceof GlazedTerracottaBlock) {
            return new LightGlazedTerracottaBlock(properties, base);
        }
        if (base instanceof HugeMushroomBlock) {
            return new LightHugeMushroomBlock(properties, base);
        }
        if (base instanceof RotatedPillarBlock) {
            return new LightPillarBlock(properties, base);
        }
        if (base instanceof FallingBlock) {
            return new LightFallingBlock(properties, base);
        }
        // Any base that matches none of the checks above gets the plain variant.
        return new LightBlock(properties, base);
    }

    /** The translation key shared by every variant's name. */
    public static final String NAME_KEY = "block.swlm.glow_format";

    /** The variant's name, formatted from the base block's name. */
    public static MutableComponent name(Block base) {
        return Component.translatable(NAME_KEY, base.getName());
    }

    /**
     * The loot a variant drops: itself, unless the base block has no loot table, in which case
     * nothing.
     */
    public static List<ItemStack> drops(Block self, Block base) {
        // The variant's properties carry no loot table, so this decides what it drops. A base
        // whose loot table is the empty key yields nothing; any other base yields one of the
        // variant itself.
        return base.getLootTable() == BuiltInLootTables.EMPTY ? Collections.emptyList() : List.of(new ItemStack(self));
    }

    /**
     * The base block's default state with every property it shares with {@code glowState} copied
     * across.
     */
    public static BlockState matchingBaseState(BlockState glowState, Block base) {
        // Properties the base lacks are skipped, and base-only ones keep their defaults. For
        // example, a pillar variant with axis x maps to the base pillar's default state with axis
        // x.
        BlockState baseState = base.defaultBlockState();
        for (Property<?> property : glowState.getProperties()) {
            if (baseState.hasProperty(property)) {
                baseState = copyProperty(baseState, glowState, property);
            }
        }
        return baseState;
    }

    /**
     * Binding the property's value type as T lets getValue feed setValue, which a wildcard
     * Property cannot do.
     */
    private static <T extends Comparable<T>> BlockState copyProperty(BlockState target, BlockState source,
                                                                     Property<T> property) {
        return target.setValue(property, source.getValue(property));
    }
}
