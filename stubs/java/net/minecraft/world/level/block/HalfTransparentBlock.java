// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

/**
 * Lacks the game's hidden faces between touching blocks of the same kind.
 */
public class HalfTransparentBlock extends Block {
    public static final MapCodec<HalfTransparentBlock> CODEC = simpleCodec(HalfTransparentBlock::new);

    public HalfTransparentBlock(Properties properties) { super(properties); }

    @Override
    protected MapCodec<? extends HalfTransparentBlock> codec() { return CODEC; }
}
