// Stand-in for Minecraft 1.21.1: an empty shell, as the stand-in's vanilla goals are.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { }

    @Override
    public boolean canUse() { return false; }
}
