// Stand-in for Minecraft 1.21.1: an empty shell, as the stand-in's vanilla goals are.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { }

    @Override
    public boolean canUse() { return false; }
}
