// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected PathNavigation navigation;
    private final LookControl lookControl = new LookControl(this);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = new PathNavigation(this);
        if (!level.isClientSide) { registerGoals(); }
    }

    /**
     * Sets only three attributes, while Minecraft's version also adds follow range and the other
     * living attributes.
     */
    public static AttributeSupplier.Builder createMobAttributes() {
        return new AttributeSupplier.Builder()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.ARMOR, 0.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.7D);
    }

    protected void registerGoals() { }
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public int getMaxHeadXRot() { return 40; }

    /**
     * Look, move and jump controls are never ticked here, unlike Minecraft.
     */
    @Override
    protected void serverAiStep() { goalSelector.tick(); navigation.tick(); }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected SoundEvent getAmbientSound() { return null; }
}
