// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public float yBodyRot;
    public float yHeadRot;
    protected boolean jumping;
    private final AttributeSupplier attributes;
    private float health;
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }

    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(getMaxHealth(), health)); }

    public void heal(float amount) {
        if (health > 0.0F) { setHealth(health + amount); }
    }

    @Override
    public boolean isAlive() { return super.isAlive() && health > 0.0F; }

    /** Armour is not counted here: the damage comes off the health as it is. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        // No hurt cooldown and no client check here; in the game a hit within the invulnerable
        // ticks deals only what exceeds the last one.
        if (isInvulnerableTo(source) || !isAlive()) { return false; }
        // Reaching zero only ends isAlive here; no death handling or drops run.
        setHealth(health - amount);
        playSound(isAlive() ? getHurtSound(source) : getDeathSound(), getSoundVolume(), 1.0F);
        return true;
    }

    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    protected float getSoundVolume() { return 1.0F; }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public void setYBodyRot(float yBodyRot) { this.yBodyRot = yBodyRot; }

    @Override
    public void tick() { super.tick(); aiStep(); }

    public void aiStep() {
        if (!level().isClientSide) { serverAiStep(); }
    }

    protected void serverAiStep() { }
}
