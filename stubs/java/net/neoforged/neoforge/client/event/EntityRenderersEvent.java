// Stand-in for NeoForge 21.1: each renderer is built as it is registered.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {

    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRenderer<?>> renderers;

        public RegisterRenderers(Map<EntityType<?>, EntityRenderer<?>> renderers) { this.renderers = renderers; }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType,
                EntityRendererProvider<T> entityRendererProvider) {
            // The context is built with nothing, where the game's carries the model set, item
            // renderer and other client parts.
            renderers.put(entityType, entityRendererProvider.create(new EntityRendererProvider.Context()));
        }
    }
}
