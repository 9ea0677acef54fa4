// Stand-in for Minecraft 1.21.1: nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M model;

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    /**
     * This gives just partialTick; the game adds the entity's tickCount to it.
     */
    protected float getBob(T entity, float partialTick) { return partialTick; }
    protected float getFlipDegrees(T entity) { return 90.0F; }
}
