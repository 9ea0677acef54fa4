package com.syveza.swlm.client;

import com.syveza.swlm.ModRef;
import com.syveza.swlm.lightblock.LightBlockManager;
import com.syveza.swlm.lightblock.LightVariants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

/**
 * Client-side wiring for glowing blocks: each glowing block takes its models,
 * render layers and tints from its base block, as listed by
 * {@link LightBlockManager}.
 */
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class LightBlockClient {

    private LightBlockClient() {
    }

    /**
     * Gives every glowing block the baked models of its base block, per
     * blockstate in the world and as its inventory model.
     */
    @SubscribeEvent
    public static void onModifyBakingResult(ModelEvent.ModifyBakingResult event) {
        var models = event.getModels();
        int copied = 0;
        for (Block glow : LightBlockManager.glowBlocks()) {
            Block base = LightBlockManager.baseFor(glow);
            // Blocks with no recorded base are left without copied models.
            if (base == null) {
                continue;
            }
            // A failure on one block is logged and skipped so the remaining blocks still get their
            // models.
            try {
                ResourceLocation glowId = BuiltInRegistries.BLOCK.getKey(glow);
                ResourceLocation baseId = BuiltInRegistries.BLOCK.getKey(base);

                // In the world: the model each state of the glowing block resolves
                // to is shared with the base state of the same properties.
                for (BlockState glowState : glow.getStateDefinition().getPossibleStates()) {
                    // Each glowing state maps to the base state with the same property values.
                    BlockState baseState = LightVariants.matchingBaseState(glowState, base);
                    var model = models.get(BlockModelShaper.stateToModelLocation(baseId, baseState));
                    // States whose base model is absent keep whatever model they already had.
                    if (model != null) {
                        models.put(BlockModelShaper.stateToModelLocation(glowId, glowState), model);
                        // Counts state models, not blocks: a pillar with three axis states adds up
                        // to three.
                        copied++;
                    }
                }

                // In the inventory: the base's item model, or its default state's
                // block model when it has none.
                var item = models.get(ModelResourceLocation.inventory(baseId));
                // Blocks without their own item model fall back to the default state's block
                // model.
                if (item == null) {
                    item = models.get(BlockModelShaper.stateToModelLocation(
                            baseId, base.defaultBlockState()));
                }
                // With neither model found, the inventory model of the glowing block is left as it
                // was.
                if (item != null) {
                    models.put(ModelResourceLocation.inventory(glowId), item);
                }
            } catch (Throwable t) {
                ModRef.LOGGER.warn("SWLM: could not copy model for {}", glow, t);
            }
        }
        ModRef.LOGGER.debug("SWLM: linked models for {} glowing blocks", copied);
    }

    /**
     * Glowing variants inherit their base block's render layers.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Client setup may run in parallel with other mods; the deferred work runs on the main
        // thread where the render layer table is changed.
        event.enqueueWork(() -> {
            for (Block glow : LightBlockManager.glowBlocks()) {
                Block base = LightBlockManager.baseFor(glow);
                if (base != null) {
                    // Only the base's default state decides the layers, so all states of the
                    // glowing block share them.
                    ItemBlockRenderTypes.setRenderLayer(glow,
                            ItemBlockRenderTypes.getRenderLayers(base.defaultBlockState()));
                }
            }
        });
    }

    /**
     * Glowing variants reuse their base's model, so tinted blocks must map
     * through the base block to stay tinted.
     */
    @SubscribeEvent
    public static void onRegisterBlockColors(RegisterColorHandlersEvent.Block event) {
        // Blocks without a base get no color handler and stay untinted.
        for (Block glow : LightBlockManager.glowBlocks()) {
            Block base = LightBlockManager.baseFor(glow);
            if (base == null) {
                continue;
            }
            // The base color is looked up every time a tint is needed, so handlers registered for
            // the base later are still used.
            event.register(
                    (state, level, pos, tintIndex) -> Minecraft.getInstance().getBlockColors().getColor(
                            LightVariants.matchingBaseState(state, base), level, pos, tintIndex),
                    glow);
        }
    }

    /** The inventory counterpart of {@link #onRegisterBlockColors}. */
    @SubscribeEvent
    public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event) {
        for (Block glow : LightBlockManager.glowBlocks()) {
            Block base = LightBlockManager.baseFor(glow);
            if (base == null) {
                continue;
            }
            // Item tint comes from the base's block colors for its default state, not from any
            // item color handler.
            event.register(
                    (stack, tintIndex) -> Minecraft.getInstance().getBlockColors()
                            // No level or position in the inventory.
                            .getColor(base.defaultBlockState(),
                                    null, null, tintIndex),
                    glow);
        }
    }
}
