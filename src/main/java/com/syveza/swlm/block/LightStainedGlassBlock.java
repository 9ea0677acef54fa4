/*
 * Glowing stained glass: the dye color goes to the parent, which reports it through getColor, and
 * LightVariants works out the name and drops from the base block stored at construction, so color
 * and base are held separately.
 */
package com.syveza.swlm.block;

import com.syveza.swlm.lightblock.LightVariant;
import com.syveza.swlm.lightblock.LightVariants;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * The glowing variant of vanilla stained glass; the dye color is part of its codec.
 */
public class LightStainedGlassBlock extends StainedGlassBlock implements LightVariant {

    /**
     * Encodes the color through getColor next to the properties, so a red light glass writes color
     * "red" and decodes back to a red LightStainedGlassBlock; the base is not encoded, so a
     * decoded block gets Blocks.AIR as its base.
     */
    public static final MapCodec<StainedGlassBlock> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            DyeColor.CODEC.fieldOf("color").forGetter(StainedGlassBlock::getColor),
            propertiesCodec())
        .apply(i, (color, props) -> new LightStainedGlassBlock(color, props, Blocks.AIR)));

    private final Block base;

    public LightStainedGlassBlock(DyeColor color, BlockBehaviour.Properties properties, Block base) {
        // The color given here is what getColor returns, so the codec round-trips it.
        super(color, properties);
        this.base = base;
    }

    @Override
    public Block lightVariantBase() {
        return this.base;
    }

    @Override
    public MapCodec<StainedGlassBlock> codec() {
        return CODEC;
    }

    @Override
    public MutableComponent getName() {
        return LightVariants.name(this.base);
    }

    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        // The state and loot params are ignored; the color can affect the result only through
        // which base block this glass was given.
        return LightVariants.drops(this, this.base);
    }
}
