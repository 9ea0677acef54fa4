/*
 * Client-only mod-bus hook that, once client setup runs, puts the hanging star worms block in the
 * cutout render layer, so its transparent texels are dropped instead of blended.
 */
package com.syveza.swlm.event;

import com.syveza.swlm.setup.BlockSetup;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientEventBusSubscriber {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Queued so the registration runs on the main thread.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(BlockSetup.HANGING_STAR_WORMS.get(), RenderType.cutout());
        });
    }
}
