// Stand-in for Minecraft 1.21.1: no path finding; the mob steps straight at its target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Always returns true and later steps straight at the entity; the game returns false when it
     * finds no path.
     */
    public boolean moveTo(Entity entity, double speedModifier) {
        this.target = entity;
        this.speedModifier = speedModifier;
        return true;
    }

    public void stop() { target = null; }

    public void tick() {
        if (target == null) { return; }
        double dx = target.getX() - mob.getX();
        double dy = target.getY() - mob.getY();
        double dz = target.getZ() - mob.getZ();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (distance > 0.0D) {
            double step = Math.min(distance, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier) / distance;
            mob.setPos(mob.getX() + dx * step, mob.getY() + dy * step, mob.getZ() + dz * step);
        }
    }
}
