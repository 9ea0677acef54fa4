// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Sets no facing on placement, while the game's block faces opposite the placer's horizontal
 * direction.
 */
public class GlazedTerracottaBlock extends Block {
    public static final MapCodec<GlazedTerracottaBlock> CODEC = simpleCodec(GlazedTerracottaBlock::new);

    public GlazedTerracottaBlock(Properties properties) { super(properties); }

    @Override
    public MapCodec<GlazedTerracottaBlock> codec() { return CODEC; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }
}
