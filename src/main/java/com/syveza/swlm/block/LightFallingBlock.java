/*
 * Glowing block that falls under gravity as FallingBlock does; like the other light variants, it
 * keeps the base block given at construction and gets its name and drops from it through
 * LightVariants.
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
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * The falling counterpart of {@link com.syveza.swlm.block.LightBlock}.
 */
public class LightFallingBlock extends FallingBlock implements LightVariant {

    /**
     * The codec carries only properties, so a decoded block has Blocks.AIR as its base.
     */
    public static final MapCodec<LightFallingBlock> CODEC = simpleCodec(p -> new LightFallingBlock(p, Blocks.AIR));

    private final Block base;

    public LightFallingBlock(BlockBehaviour.Properties properties, Block base) {
        super(properties);
        this.base = base;
    }

    @Override
    public Block lightVariantBase() {
        return this.base;
    }

    @Override
    protected MapCodec<? extends FallingBlock> codec() {
        return CODEC;
    }

    @Override
    public MutableComponent getName() {
        return LightVariants.name(this.base);
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // Drops are worked out the same way whether the block is placed or broken, since the state
        // and loot params are never read.
        return LightVariants.drops(this, this.base);
    }
}
