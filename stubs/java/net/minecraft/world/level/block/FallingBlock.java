// Stand-in for Minecraft 1.21.1: falling itself is not simulated.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

public abstract class FallingBlock extends Block {
    public FallingBlock(Properties properties) { super(properties); }

    @Override
    protected abstract MapCodec<? extends FallingBlock> codec();
}
