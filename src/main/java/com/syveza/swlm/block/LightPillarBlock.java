/*
 * Glowing rotated pillar: the parent provides the axis property and placement, and LightVariants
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
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * The glowing counterpart of {@link RotatedPillarBlock}.
 */
public class LightPillarBlock extends RotatedPillarBlock implements LightVariant {

    /**
     * Only properties are encoded, so a block this codec builds has Blocks.AIR as its base.
     */
    public static final MapCodec<LightPillarBlock> CODEC = simpleCodec(p -> new LightPillarBlock(p, Blocks.AIR));

    private final Block base;

    public LightPillarBlock(BlockBehaviour.Properties properties, Block base) {
        super(properties);
        this.base = base;
    }

    @Override
    public Block lightVariantBase() {
        return this.base;
    }

    @Override
    public MapCodec<? extends RotatedPillarBlock> codec() {
        return CODEC;
    }

    @Override
    public MutableComponent getName() {
        return LightVariants.name(this.base);
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // The axis in the state is not read, so a pillar drops the same stacks on any axis.
        return LightVariants.drops(this, this.base);
    }
}
