// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;

/**
 * Only four of the game's sixteen colours exist here.
 */
public enum DyeColor {
    LIGHT_BLUE, YELLOW, GREEN, RED;

    public static final Codec<DyeColor> CODEC = new Codec<>();
}
