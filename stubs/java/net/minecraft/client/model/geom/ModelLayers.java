// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
    public static final ModelLayerLocation SILVERFISH = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("silverfish"), "main");

    private ModelLayers() { }
}
