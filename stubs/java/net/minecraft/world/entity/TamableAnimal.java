// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private UUID owner;
    private boolean orderedToSit;
    private boolean inSittingPose;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    /**
     * Tame here means an owner is set; the game keeps a separate tame flag.
     */
    public boolean isTame() { return owner != null; }
    public void tame(Player player) { owner = player.getUUID(); }
    public boolean isOwnedBy(LivingEntity entity) { return entity.getUUID().equals(owner); }
    public boolean isOrderedToSit() { return orderedToSit; }
    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public boolean isInSittingPose() { return inSittingPose; }
    public void setInSittingPose(boolean inSittingPose) { this.inSittingPose = inSittingPose; }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (owner != null) { tag.putUUID("Owner", owner); }
        tag.putBoolean("Sitting", orderedToSit);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        owner = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
        orderedToSit = tag.getBoolean("Sitting");
        inSittingPose = orderedToSit;
    }

    public class TamableAnimalPanicGoal extends Goal {
        public TamableAnimalPanicGoal(double speedModifier) { }

        /**
         * Never starts here; in the game an untamed animal panics once hurt.
         */
        @Override
        public boolean canUse() { return false; }
    }
}
