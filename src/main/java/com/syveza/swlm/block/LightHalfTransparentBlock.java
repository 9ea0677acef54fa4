/*
 * Glowing half-transparent block: it keeps the parent's rendering behaviour, and LightVariants
 * works out the name and drops from the base block fixed at construction.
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
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * The glowing counterpart of {@link HalfTransparentBlock}.
 */
public class LightHalfTransparentBlock extends HalfTransparentBlock implements LightVariant {

    /**
     * Only properties are encoded, so a block built by this codec has Blocks.AIR as its base.
     */
    public static final MapCodec<LightHalfTransparentBlock> CODEC = simpleCodec(p -> new LightHalfTransparentBlock(p, Blocks.AIR));

    private final Block base;

    public LightHalfTransparentBlock(BlockBehaviour.Properties properties, Block base) {
        super(properties);
        this.base = base;
    }

    @Override
    public Block lightVariantBase() {
        return this.base;
    }

    @Override
    protected MapCodec<? extends HalfTransparentBlock> codec() {
        return CODEC;
    }

    @Override
    public MutableComponent getName() {
        return LightVariants.name(this.base);
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // The state and loot params are ignored, so the drops depend only on this block and its
        // base.
        return LightVariants.drops(this, this.base);
    }
}
