// Stand-in for Minecraft 1.21.1.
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

    @Override
    public void tick() {
        if (item.getItem().onEntityItemUpdate(item, this)) { return; }
        super.tick();
        // Counts up without the game's despawn at 6000 ticks or its marker for infinite life.
        age++;
    }
}
