// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class EntityMobGriefingEvent extends Event {
    private final Entity entity;
    /**
     * Starts true in this stub, while NeoForge starts it from the mobGriefing game rule.
     */
    private boolean canGrief = true;

    public EntityMobGriefingEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
    public boolean getCanGrief() { return canGrief; }
    public void setCanGrief(boolean canGrief) { this.canGrief = canGrief; }
}
