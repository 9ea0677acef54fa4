// Stand-in for Minecraft 1.21.1: touches the entities it stands in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(Level level) { super(null, level); }
    public boolean isSpectator() { return false; }

    /** Entities within about a block of a living, non-spectating player are touched by it. */
    @Override
    public void aiStep() {
        super.aiStep();
        if (getHealth() > 0.0F && !isSpectator()) {
            for (Entity entity : level().getAllEntities()) {
                if (entity != this && Math.abs(entity.getX() - getX()) < 1.5D && Math.abs(entity.getY() - getY()) < 1.5D
                        && Math.abs(entity.getZ() - getZ()) < 1.5D) { entity.playerTouch(this); }
            }
        }
    }
}
