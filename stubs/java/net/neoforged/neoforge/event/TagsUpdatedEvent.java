// Stand-in for NeoForge 21.1: posted on the game bus once tags are bound.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

public class TagsUpdatedEvent extends Event { }
