// Stand-in for NeoForge 21.1: posted on the mod bus once per registry.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }

    /** Registers the value when {@code key} is this event's registry, and does nothing otherwise. */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> valueSupplier) {
        if (key.equals(getRegistryKey())) { Registry.register((Registry<T>) registry, name, valueSupplier.get()); }
    }
}
