// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> valueSupplier) {
        if (key.equals(getRegistryKey())) { Registry.register((Registry<T>) registry, name, valueSupplier.get()); }
    }
}
