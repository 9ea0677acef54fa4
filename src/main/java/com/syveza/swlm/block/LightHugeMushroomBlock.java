/*
 * Glowing huge-mushroom block: it keeps the parent's face properties, and LightVariants works out
 * the name and drops from the base block stored at construction.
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
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * The glowing counterpart of {@link HugeMushroomBlock}.
 */
public class LightHugeMushroomBlock extends HugeMushroomBlock implements LightVariant {

    /**
     * Typed with the parent class to match codec() below, which returns
     * MapCodec<HugeMushroomBlock>; Java generics are invariant, so a subclass-typed codec would
     * not fit. Blocks it decodes get Blocks.AIR as their base.
     */
    public static final MapCodec<HugeMushroomBlock> CODEC = simpleCodec(p -> new LightHugeMushroomBlock(p, Blocks.AIR));

    private final Block base;

    public LightHugeMushroomBlock(BlockBehaviour.Properties properties, Block base) {
        super(properties);
        this.base = base;
    }

    @Override
    public Block lightVariantBase() {
        return this.base;
    }

    @Override
    public MapCodec<HugeMushroomBlock> codec() {
        return CODEC;
    }

    @Override
    public MutableComponent getName() {
        return LightVariants.name(this.base);
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // The six face flags of the state are not read, so every face combination drops the same
        // stacks.
        return LightVariants.drops(this, this.base);
    }
}
