// Stand-in for NeoForge 21.1: events of this kind go to the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent { }
