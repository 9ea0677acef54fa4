// Stand-in for Minecraft 1.21.1: breeding itself is not simulated.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public abstract boolean isFood(ItemStack stack);
    /**
     * Omits the game's requirement that both animals be in love.
     */
    public boolean canMate(Animal otherAnimal) { return otherAnimal != this && otherAnimal.getClass() == getClass(); }
    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) { stack.shrink(1); }
}
