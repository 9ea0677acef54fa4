// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /** What a renderer is built with; the stand-in's model parts are empty. */
    class Context {
        public ModelPart bakeLayer(ModelLayerLocation layer) { return new ModelPart(); }
    }
}
