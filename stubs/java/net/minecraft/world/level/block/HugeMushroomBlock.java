// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.state.*;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

public class HugeMushroomBlock extends Block {
    public static final MapCodec<HugeMushroomBlock> CODEC = simpleCodec(HugeMushroomBlock::new);

    /**
     * Keeps the unset default state, while the game's constructor sets all six faces true.
     */
    public HugeMushroomBlock(Properties properties) { super(properties); }

    @Override
    public MapCodec<HugeMushroomBlock> codec() { return CODEC; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(UP, DOWN, NORTH, EAST, SOUTH, WEST);
    }
}
