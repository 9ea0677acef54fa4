/*
 * Glowing block that wraps a base block: the base is fixed at construction, and the name shown and
 * the drops are both computed from it by LightVariants, so this class only stores the base and
 * forwards it.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * A glowing counterpart of an arbitrary base block, named after the base and
 * dropping what {@link LightVariants#drops} decides.
 */
public class LightBlock extends Block implements LightVariant {

    /**
     * The codec reads only block properties, so a block it decodes has Blocks.AIR as its base.
     */
    public static final MapCodec<LightBlock> CODEC = simpleCodec(p -> new LightBlock(p, Blocks.AIR));

    private final Block base;

    public LightBlock(BlockBehaviour.Properties properties, Block base) {
        super(properties);
        this.base = base;
    }

    @Override
    public Block lightVariantBase() {
        return this.base;
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    public MutableComponent getName() {
        return LightVariants.name(this.base);
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // Neither the state nor the loot params are read, so no loot table is rolled; the drops
        // depend only on this block and its base.
        return LightVariants.drops(this, this.base);
    }
}
