// Stand-in for Minecraft 1.21.1: an empty shell, as the stand-in's vanilla goals are.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) { }

    @Override
    public boolean canUse() { return false; }
}
