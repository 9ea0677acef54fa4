// Stand-in for Minecraft 1.21.1, with NeoForge's layer sets: solid unless set.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;

public class ItemBlockRenderTypes {
    private static final ChunkRenderTypeSet SOLID = ChunkRenderTypeSet.of(RenderType.solid());
    private static final Map<Block, ChunkRenderTypeSet> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { setRenderLayer(block, ChunkRenderTypeSet.of(type)); }
    public static void setRenderLayer(Block block, ChunkRenderTypeSet layers) { LAYERS.put(block, layers); }

    public static ChunkRenderTypeSet getRenderLayers(BlockState state) {
        return LAYERS.getOrDefault(state.getBlock(), SOLID);
    }
}
