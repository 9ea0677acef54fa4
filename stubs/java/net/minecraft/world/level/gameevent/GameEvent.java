// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;

public class GameEvent {
    /**
     * Unregistered direct holders; the game's are registry references.
     */
    public static final Holder<GameEvent> EAT = Holder.direct(new GameEvent());
    public static final Holder<GameEvent> ENTITY_PLACE = Holder.direct(new GameEvent());
}
