// Stand-in for Minecraft 1.21.1: an empty shell, as the stand-in's vanilla goals are.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { }

    @Override
    public boolean canUse() { return false; }
}
