/*
 * Whenever tags reload, this gives each generated glowing block and its item every tag its base
 * holds. It turns the base-to-glow block map into registry ids, then runs the same rebuild on the
 * block and item registries. Items are looked up by those block ids, which works because each glow
 * item is registered under its glow block's id. Any id missing from a registry is skipped.
 */
package com.syveza.swlm.event;

import com.syveza.swlm.lightblock.LightBlockManager;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multimaps;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.TagsUpdatedEvent;

/**
 * Copies tag membership from base blocks/items onto the generated glowing variants, after tags
 * bind.
 */
@EventBusSubscriber
public class ForgeBusEventSubscriber {

    @SubscribeEvent
    public static void copyTags(TagsUpdatedEvent event) {
        // The merge function keeps the first value if two entries produce the same key.
        Map<ResourceLocation, ResourceLocation> pairs = LightBlockManager.baseToGlow().entrySet().stream()
                .collect(Collectors.toMap(
                        e -> BuiltInRegistries.BLOCK.getKey(e.getKey()),
                        e -> BuiltInRegistries.BLOCK.getKey(e.getValue()),
                        (a, b) -> a));
        copy(BuiltInRegistries.BLOCK, pairs);
        copy(BuiltInRegistries.ITEM, pairs);
    }

    private static <T> void copy(Registry<T> registry, Map<ResourceLocation, ResourceLocation> pairs) {
        ListMultimap<TagKey<T>, Holder<T>> tags = ArrayListMultimap.create();
        // bindTags receives the whole tag map, so every existing binding is gathered first;
        // without this, tags would lose their other members.
        registry.getTags().forEach(pair -> tags.putAll(pair.getFirst(), pair.getSecond().stream().toList()));
        pairs.forEach((baseId, glowId) -> registry.getHolder(baseId).ifPresent(baseHolder ->
                registry.getHolder(glowId).ifPresent(glowHolder ->
                        baseHolder.tags().forEach(tag -> tags.put(tag, glowHolder)))));
        registry.bindTags(Multimaps.asMap(tags));
    }
}
