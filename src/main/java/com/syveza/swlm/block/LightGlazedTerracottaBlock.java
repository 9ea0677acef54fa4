/*
 * Glowing glazed terracotta: the block keeps its parent's facing behaviour, and LightVariants
 * works out the name and drops from the base block stored at construction.
 */
package com.syveza.swlm.block;

import com.syveza.swlm.lightblock.LightVariant;
import com.syveza.swlm.lightblock.LightVariants;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GlazedTerracottaBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * The glowing variant of {@link GlazedTerracottaBlock}.
 */
public class LightGlazedTerracottaBlock extends GlazedTerracottaBlock implements LightVariant {

    /**
     * Typed with the parent class because codec() below returns MapCodec<GlazedTerracottaBlock>;
     * Java generics are invariant, so a codec of the subclass type could not be returned there.
     * Blocks it decodes get Blocks.AIR as their base.
     */
    public static final MapCodec<GlazedTerracottaBlock> CODEC = simpleCodec(p -> new LightGlazedTerracottaBlock(p, Blocks.AIR));

    private final Block base;

    public LightGlazedTerracottaBlock(BlockBehaviour.Properties properties, Block base) {
        super(properties);
        this.base = base;
    }

    @Override
    public Block lightVariantBase() {
        return this.base;
    }

    @Override
    public MapCodec<GlazedTerracottaBlock> codec() {
        return CODEC;
    }

    @Override
    public MutableComponent getName() {
        return LightVariants.name(this.base);
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // The facing in the state is not read, so every rotation drops the same stacks.
        return LightVariants.drops(this, this.base);
    }
}
