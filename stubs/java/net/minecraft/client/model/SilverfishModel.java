// Stand-in for Minecraft 1.21.1: nothing is drawn.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class SilverfishModel<T extends Entity> extends EntityModel<T> {
    public SilverfishModel(ModelPart root) { }
}
