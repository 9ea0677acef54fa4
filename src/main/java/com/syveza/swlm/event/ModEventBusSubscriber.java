/*
 * On the client, this attaches a decorator to each generated glowing item that draws a star
 * texture over it in item slots.
 */
package com.syveza.swlm.event;

import com.syveza.swlm.ModRef;
import com.syveza.swlm.lightblock.LightBlockManager;

import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterItemDecorationsEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ModEventBusSubscriber {

    @SubscribeEvent
    public static void registerItemDecorators(RegisterItemDecorationsEvent event) {
        // Reads the items collected during item registration; if none were registered, no
        // decorator is added.
        for (Item item : LightBlockManager.glowItems()) {
            // The blit covers the full 16 by 16 slot with the whole 16 by 16 texture, at depth
            // 200.
            event.register(item, (guiGraphics, font, stack, xOffset, yOffset) -> {
                // We're gonna render our own texture here
                guiGraphics.blit(ModRef.res("textures/item_star.png"), xOffset, yOffset, 200, 0f, 0f, 16, 16, 16, 16);

                return true;
            });
        }
    }
}
