// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    /**
     * These holders are direct and never registered, unlike the game's, which come from the
     * attribute registry.
     */
    public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute());
    public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute());
    public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute());

    private Attributes() { }
}
