// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) { this.mob = mob; }

    /**
     * Snaps the head yaw at once and ignores both turn limits; the game turns the head gradually
     * each tick.
     */
    public void setLookAt(Entity entity, float deltaYaw, float deltaPitch) {
        mob.yHeadRot = (float) Math.toDegrees(Math.atan2(entity.getZ() - mob.getZ(), entity.getX() - mob.getX())) - 90.0F;
    }
}
