/*
 * Dropped star worm items hatch over time: while the item entity lies under star lights, one worm
 * spawns every 100 ticks and the stack loses one item.
 */
package com.syveza.swlm.items;

import com.syveza.swlm.entity.StarWormSpawning;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class StarWormItem extends Item {

    private static final int HATCH_INTERVAL = 100; // every 5 seconds

    public StarWormItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        if (!(entity.level() instanceof ServerLevel level)) return false;

        // Age 0 is excluded, so under star lights a stack of 2 hatches at ages 100 and 200, and
        // then the entity is removed.
        if (entity.getAge() != 0 && entity.getAge() % HATCH_INTERVAL == 0) {
            if (!StarWormSpawning.isUnderStarLights(level, entity.blockPosition())) return false;

            StarWormSpawning.spawnWorm(level, entity.blockPosition());

            ItemStack remaining = stack.copy();
            remaining.shrink(1);
            if (remaining.isEmpty()) {
                // Returning true stops the rest of this tick for the discarded entity.
                entity.discard();
                return true;
            } else {
                entity.setItem(remaining);
            }
        }
        return false;
    }

}
