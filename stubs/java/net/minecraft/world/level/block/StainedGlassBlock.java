// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.DyeColor;

/**
 * Lacks the game's see-through visual shape, full shade brightness and skylight passing, and does
 * not act as a beacon beam block.
 */
public class StainedGlassBlock extends HalfTransparentBlock {
    public static final MapCodec<StainedGlassBlock> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            DyeColor.CODEC.fieldOf("color").forGetter(StainedGlassBlock::getColor), propertiesCodec())
        .apply(i, StainedGlassBlock::new));
    private final DyeColor color;

    public StainedGlassBlock(DyeColor color, Properties properties) { super(properties); this.color = color; }
    public DyeColor getColor() { return color; }

    @Override
    public MapCodec<StainedGlassBlock> codec() { return CODEC; }
}
