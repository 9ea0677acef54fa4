// Stand-in for Minecraft 1.21.1: a dropped stack that ages each tick.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item;
    private int age;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(null, level);
        setPos(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() { return item; }
    public void setItem(ItemStack item) { this.item = item; }
    public int getAge() { return age; }

    /** As NeoForge: the item's own update first, which ends the tick when it returns true. */
    @Override
    public void tick() {
        if (item.getItem().onEntityItemUpdate(item, this)) { return; }
        super.tick();
        age++;
    }
}
