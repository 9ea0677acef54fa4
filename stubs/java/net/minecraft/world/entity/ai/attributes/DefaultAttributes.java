// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.*;


public class DefaultAttributes {
    /**
     * This map is public and mutable here, unlike the game's private fixed map of vanilla
     * suppliers.
     */
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    /** The player's: the stand-in's player has no entity type. */
    private static final AttributeSupplier PLAYER = Mob.createMobAttributes().build();

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = type == null ? PLAYER : SUPPLIERS.get(type);
        if (supplier == null) { throw new IllegalStateException("No attributes registered for an entity type"); }
        return supplier;
    }
}
