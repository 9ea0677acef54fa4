// Stand-in for Minecraft 1.21.1: the attributes the mod sets.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute("attribute.name.generic.max_health"));
    public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute("attribute.name.generic.armor"));
    public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute("attribute.name.generic.movement_speed"));

    private Attributes() { }
}
