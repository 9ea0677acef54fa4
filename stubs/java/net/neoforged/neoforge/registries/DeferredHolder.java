// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;

    DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    public ResourceLocation getId() { return id; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Looks the value up on every call; NeoForge binds a holder once and reuses it.
        Object value = BuiltInRegistries.REGISTRY.get(registryKey.location()).get(id);
        if (value == null) { throw new NullPointerException("Trying to access unbound value: " + id); }
        return (T) value;
    }
}
