// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

public class TagsUpdatedEvent extends Event { }
