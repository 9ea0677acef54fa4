/*
 * A tameable mob that stays wild until a non-spectator player touches it on the server, which
 * tames it to that player. Until then its player-seeking goal walks it toward the nearest player
 * within 16 blocks. Once tame it follows its owner, and the owner can sit it with an empty main
 * hand. Anyone can heal it with moss or pet it. A server-side countdown, saved as "GoopTime",
 * drops goop every 6000 to 11999 ticks. Breeding and feeding are turned off. A client-only wiggle
 * counter feeds the renderer's animation, and a nested event listener stops any star worm from
 * griefing.
 */
package com.syveza.swlm.entity;

import com.syveza.swlm.setup.ItemSetup;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityMobGriefingEvent;

public class StarWorm extends TamableAnimal {
    /**
     * Entity event id passed to broadcastEntityEvent; TamableAnimal handles id 7 on clients by
     * showing heart particles.
     */
    private static final byte HEARTS_EVENT = 7;
    /**
     * Health restored per moss block: 4 points, two hearts.
     */
    private static final float MOSS_HEAL = 4.0F;

    /** How fast worms wiggle their segments while sitting. */
    private static final float SITTING_WIGGLE_SPEED = 0.3F;

    /**
     * Ticks left until the next goop drop. Counted down only on the server in aiStep and persisted
     * in save data.
     */
    private int goopTime;
    /**
     * Client-only animation counter and its value from the previous tick, interpolated by
     * getWiggleTime.
     */
    private float wiggleTime;
    private float wiggleTimeO;

    public StarWorm(EntityType<? extends StarWorm> entityType, Level level) {
        super(entityType, level);
        // Fresh random countdown; readAdditionalSaveData replaces it when a saved value exists.
        this.goopTime = this.nextGoopTime();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0D)
                .add(Attributes.ARMOR, 15.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new TamableAnimalPanicGoal(1.5D));
        this.goalSelector.addGoal(2, new SitWhenOrderedToGoal(this));
        this.goalSelector.addGoal(3, new FollowOwnerGoal(this, 1.0D, 6.0F, 2.0F));
        this.goalSelector.addGoal(4, new SeekPlayerGoal(this));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
    }

    @Override
    public void playerTouch(final Player player) {
        // Only an untamed worm on the server reacts, so later touches by any player do nothing.
        if (this.level().isClientSide || this.isTame() || player.isSpectator()) {
            return;
        }

        this.tame(player);
        // Halts the path the seek goal was walking toward the player.
        this.navigation.stop();
        this.level().broadcastEntityEvent(this, HEARTS_EVENT);
    }

    @Override
    public InteractionResult mobInteract(final Player player, final InteractionHand hand) {
        ItemStack heldItem = player.getItemInHand(hand);

        // Moss blocks heal a hurt worm a little.
        if (heldItem.is(Items.MOSS_BLOCK) && this.getHealth() < this.getMaxHealth()) {
            if (!this.level().isClientSide) {
                this.usePlayerItem(player, hand, heldItem);
                this.heal(MOSS_HEAL);
                this.gameEvent(GameEvent.EAT);
                this.level().broadcastEntityEvent(this, HEARTS_EVENT);
            }

            // Succeeds on the client so the hand swings; healing itself happens only on the
            // server.
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }

        // Interaction fires once per hand, and limiting this to the main hand keeps the sit toggle
        // from flipping twice.
        if (hand == InteractionHand.MAIN_HAND) {
            // Empty-handed shift-click pets the worm.
            if (player.isShiftKeyDown() && heldItem.isEmpty()) {
                if (!this.level().isClientSide) {
                    this.level().broadcastEntityEvent(this, HEARTS_EVENT);
                    this.playSound(SoundEvents.SILVERFISH_AMBIENT, 0.6F, 1.6F);
                }

                return InteractionResult.sidedSuccess(this.level().isClientSide);
            }

            if (this.isOwnedBy(player)) {
                if (!this.level().isClientSide) {
                    // Clearing jumping and navigation makes a worm ordered to sit stop at once.
                    this.setOrderedToSit(!this.isOrderedToSit());
                    this.jumping = false;
                    this.navigation.stop();
                }

                return InteractionResult.sidedSuccess(this.level().isClientSide);
            }
        }

        return super.mobInteract(player, hand);
    }

    @Override
    public void aiStep() {
        // The goop timer only runs on the server and only for a living worm.
        super.aiStep();

        if (this.level().isClientSide || !this.isAlive()) {
            return;
        }

        // Pre-decrement: a saved value of 1 reaches 0 on the next tick and drops goop right away.
        if (--this.goopTime <= 0) {
            // Two random floats give a difference between -1 and 1, so the pitch falls between 0.8
            // and 1.2.
            this.playSound(SoundEvents.HONEY_BLOCK_PLACE, 1.0F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F);
            this.spawnAtLocation(ItemSetup.STAR_WORM_GOOP.get());
            this.gameEvent(GameEvent.ENTITY_PLACE);
            this.goopTime = this.nextGoopTime();
        }
    }

    private int nextGoopTime() {
        // 6000 to 11999 ticks, about five to ten minutes at 20 ticks per second.
        return 6000 + this.random.nextInt(6000);
    }

    @Override
    public void addAdditionalSaveData(final CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("GoopTime", this.goopTime);
    }

    @Override
    public void readAdditionalSaveData(final CompoundTag tag) {
        super.readAdditionalSaveData(tag);

        // A missing key keeps the random value set in the constructor.
        if (tag.contains("GoopTime")) {
            this.goopTime = tag.getInt("GoopTime");
        }
    }

    @Override
    public boolean isFood(final ItemStack stack) {
        // Nothing counts as food, no mating, and no offspring, which together turn off breeding.
        return false;
    }

    @Override
    public boolean canMate(final Animal otherAnimal) {
        return false;
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(final ServerLevel level, final AgeableMob otherParent) {
        return null;
    }

    @Override
    public void tick() {
        // Body yaw is forced to entity yaw before the tick, matching setYBodyRot, so the two never
        // drift apart.
        this.yBodyRot = this.getYRot();

        super.tick();

        // The wiggle only advances on the client, 0.3 per tick while sitting and 1.0 otherwise.
        if (this.level().isClientSide) {
            this.wiggleTimeO = this.wiggleTime;
            this.wiggleTime += this.isInSittingPose() ? SITTING_WIGGLE_SPEED : 1.0F;
        }
    }

    public float getWiggleTime(final float partialTick) {
        // Blends the previous and current tick values for smooth frames; with 10 and 11 at partial
        // tick 0.5 this gives 10.5.
        return Mth.lerp(partialTick, this.wiggleTimeO, this.wiggleTime);
    }

    @Override
    public boolean hurt(final DamageSource source, final float amount) {
        // A hit that can land stands the worm up on the server so it is not left sitting while
        // under attack.
        if (!this.isInvulnerableTo(source) && !this.level().isClientSide) {
            this.setOrderedToSit(false);
        }

        return super.hurt(source, amount);
    }

    /** Keeps the entity rotation in line with the body rotation. */
    @Override
    public void setYBodyRot(final float offset) {
        // Entity yaw is set first so both rotations hold the same angle.
        this.setYRot(offset);
        super.setYBodyRot(offset);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.SILVERFISH_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(final DamageSource source) {
        return SoundEvents.SILVERFISH_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.SILVERFISH_DEATH;
    }

    @Override
    protected void playStepSound(final BlockPos pos, final BlockState blockState) {
        // Steps are much quieter than other sounds, and all of them are scaled by the 0.4 volume
        // below.
        this.playSound(SoundEvents.SILVERFISH_STEP, 0.15F, 1.0F);
    }

    @Override
    protected float getSoundVolume() {
        return 0.4F;
    }

    /**
     * Untamed star worms walk up to the nearest player, who tames them on touch.
     */
    static class SeekPlayerGoal extends Goal {
        /**
         * Search radius in blocks; canContinueToUse compares against its square, 256.
         */
        private static final double SEEK_RANGE = 16.0D;

        private final StarWorm worm;
        @Nullable
        private Player target;
        private int repathDelay;

        SeekPlayerGoal(final StarWorm worm) {
            this.worm = worm;
            // Taking MOVE and LOOK blocks lower-priority strolling and looking while the worm
            // seeks.
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            if (this.worm.isTame()) {
                return false;
            }

            // The nearest player found here is cached and reused by tick and canContinueToUse.
            this.target = this.worm.level().getNearestPlayer(this.worm, SEEK_RANGE);
            return this.target != null;
        }

        @Override
        public boolean canContinueToUse() {
            // Seeking ends once the worm is tamed by touch, or the target dies, turns spectator,
            // or moves beyond 16 blocks.
            return !this.worm.isTame() && this.target != null && this.target.isAlive()
                    && !this.target.isSpectator() && this.worm.distanceToSqr(this.target) < SEEK_RANGE * SEEK_RANGE;
        }

        @Override
        public void start() {
            // Zero makes the first tick path immediately.
            this.repathDelay = 0;
        }

        @Override
        public void stop() {
            // Clears the target and stops the path so the worm does not keep walking toward a lost
            // player.
            this.target = null;
            this.worm.getNavigation().stop();
        }

        @Override
        public void tick() {
            this.worm.getLookControl().setLookAt(this.target, 10.0F, this.worm.getMaxHeadXRot());

            // Repaths about every 10 ticks, as adjusted by adjustedTickDelay, to follow a moving
            // player without recalculating every tick.
            if (--this.repathDelay <= 0) {
                this.repathDelay = this.adjustedTickDelay(10);
                this.worm.getNavigation().moveTo(this.target, 1.0D);
            }
        }
    }

    @EventBusSubscriber
    public static class Events {
        /** Star worms never grief blocks. */
        @SubscribeEvent
        public static void preventGriefing(final EntityMobGriefingEvent event) {
            // Vetoes griefing for any star worm, tame or wild.
            if (event.getEntity() instanceof StarWorm) {
                event.setCanGrief(false);
            }
        }
    }
}
