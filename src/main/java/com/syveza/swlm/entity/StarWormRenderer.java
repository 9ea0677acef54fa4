/*
 * Client-side renderer that draws star worms with the vanilla silverfish model and their own
 * texture. The worm's interpolated wiggle counter drives the segment animation. A mod-bus listener
 * registers the renderer for the star worm entity type.
 */
package com.syveza.swlm.entity;

import com.syveza.swlm.ModRef;
import com.syveza.swlm.setup.EntitySetup;

import net.minecraft.client.model.SilverfishModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class StarWormRenderer extends MobRenderer<StarWorm, SilverfishModel<StarWorm>> {
    // The worm reuses the silverfish model with its own texture.
    private static final ResourceLocation TEXTURE = ModRef.res("textures/entity/star_worm.png");

    public StarWormRenderer(EntityRendererProvider.Context context) {
        // 0.3 is the shadow radius.
        super(context, new SilverfishModel<>(context.bakeLayer(ModelLayers.SILVERFISH)), 0.3F);
    }

    @Override
    protected float getBob(final StarWorm entity, final float partialTick) {
        // The bob value reaches the model as its animation time, so the slower wiggle while
        // sitting slows the segments' motion.
        return entity.getWiggleTime(partialTick);
    }

    @Override
    protected float getFlipDegrees(final StarWorm entity) {
        // The dying worm rolls 180 degrees onto its back instead of the default 90.
        return 180.0F;
    }

    @Override
    public ResourceLocation getTextureLocation(final StarWorm entity) {
        return TEXTURE;
    }

    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntitySetup.STAR_WORM.get(), StarWormRenderer::new);
    }
}
