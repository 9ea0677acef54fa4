// Stand-in for Minecraft 1.21.1 (there an interface): values by id, their holders and tags.
package net.minecraft.core;

import com.mojang.datafixers.util.Pair;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> idByValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();
    private boolean frozen;

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.frozen || registry.byId.containsKey(id)) {
            throw new IllegalStateException("Cannot register " + id + " in " + registry.key.location());
        }
        registry.byId.put(id, new Holder.Reference<>(value));
        registry.idByValue.put(value, id);
        // As NeoForge's item callback: a block item becomes what its block's asItem() returns.
        if (value instanceof BlockItem item) { Item.BY_BLOCK.put(item.getBlock(), item); }
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }
    public void freeze() { frozen = true; }
    /**
     * An unregistered value gives null here; the game's block, item and entity type registries
     * give their default key instead.
     */
    public ResourceLocation getKey(T value) { return idByValue.get(value); }

    /**
     * An unknown id gives null here, where the game's block, item and entity type registries give
     * their default value.
     */
    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Stream<T> stream() { return byId.values().stream().map(Holder::value); }
    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }

    public Stream<Pair<TagKey<T>, HolderSet.Named<T>>> getTags() {
        return tags.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue()));
    }

    public void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
        tags.clear();
        byId.values().forEach(holder -> holder.tags.clear());
        newTags.forEach((tag, holders) -> {
            tags.put(tag, new HolderSet.Named<>(List.copyOf(holders)));
            holders.forEach(holder -> ((Holder.Reference<T>) holder).tags.add(tag));
        });
    }
}
