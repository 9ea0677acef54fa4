// Stand-in for Minecraft 1.21.1: a position in a level, with no physics.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public abstract class Entity {
    protected final RandomSource random = RandomSource.create();
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yRot;
    private boolean removed;
    private boolean shiftKeyDown;

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public double distanceToSqr(Entity other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void tick() { }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public void playerTouch(Player player) { }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    /**
     * Only removal counts here; the game also checks the invulnerable flag and fire immunity.
     */
    public boolean isInvulnerableTo(DamageSource source) { return isRemoved(); }
    public boolean hurt(DamageSource source, float amount) { return false; }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        // Played at the block position here; the game uses the exact coordinates and skips silent
        // entities.
        if (sound != null) { level.playSound(null, blockPosition(), sound, getSoundSource(), volume, pitch); }
    }

    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    protected void playStepSound(BlockPos pos, BlockState state) { }

    public void gameEvent(Holder<GameEvent> event) { }

    /**
     * Always spawns here; the game gives null for an empty stack or on the client and sets a
     * pickup delay.
     */
    public ItemEntity spawnAtLocation(ItemLike item) {
        ItemEntity drop = new ItemEntity(level, x, y, z, new ItemStack(item));
        level.addFreshEntity(drop);
        return drop;
    }

    public void addAdditionalSaveData(CompoundTag tag) { }
    public void readAdditionalSaveData(CompoundTag tag) { }
}
