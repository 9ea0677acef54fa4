package com.syveza.swlm.config;

import com.syveza.swlm.ModRef;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The generation rules: which blocks get a glowing copy, at what brightness, and which
 * ones are explicitly kept out or forced in.
 *
 * Glowing copies are real registered block ids, so a server and all of its clients
 * must see the same file.
 */
@EventBusSubscriber(modid = "swlm", bus = EventBusSubscriber.Bus.MOD)
public final class LightBlockConfig {
    /**
     * Load and reload events compare against this exact instance to pick out this file's events.
     */
    public static final ModConfigSpec SPEC;

    private static final ModConfigSpec.IntValue RAW_LIGHT_LEVEL;
    private static final ModConfigSpec.ConfigValue<List<? extends String>> RAW_EXCLUDED_BLOCKS;
    private static final ModConfigSpec.ConfigValue<List<? extends String>> RAW_EXCLUDED_NAMESPACES;
    private static final ModConfigSpec.ConfigValue<List<? extends String>> RAW_INCLUDED_BLOCKS;

    /**
     * Defaults until the first bake. 15 matches the spec default.
     */
    private static int lightLevel = 15;
    private static Set<ResourceLocation> excludedBlocks = Set.of();
    private static Set<String> excludedNamespaces = Set.of();
    private static Set<ResourceLocation> includedBlocks = Set.of();

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.comment(
                "SWLM generates a glowing copy of every eligible block.",
                "This file must be identical on a server and all of its clients.");

        RAW_LIGHT_LEVEL = builder
                .comment("Brightness (0-15) of every generated glowing block.")
                .defineInRange("light_level", 15, 0, 15);

        RAW_EXCLUDED_BLOCKS = builder
                .comment("Full block ids that must not get a glowing copy, e.g. \"create:andesite_casing\".")
                .defineListAllowEmpty("excluded_blocks", List.of(), () -> "minecraft:stone", LightBlockConfig::isValidId);

        RAW_EXCLUDED_NAMESPACES = builder
                .comment("Mod ids whose blocks are all skipped, e.g. \"botania\".")
                .defineListAllowEmpty("excluded_namespaces", List.of(), () -> "minecraft", LightBlockConfig::isNamespace);

        RAW_INCLUDED_BLOCKS = builder
                .comment("Full block ids to force-add even if the automatic filter skipped them, e.g. \"minecraft:soul_sand\".")
                .defineListAllowEmpty("included_blocks", List.of(), () -> "minecraft:stone", LightBlockConfig::isValidId);

        SPEC = builder.build();
    }

    private LightBlockConfig() {}

    /** Added to the mod bus by SWLM itself: a startup config loads before subscribers are injected. */
    public static void onLoad(final ModConfigEvent.Loading event) {
        // Events for other mods' configs reach this handler too. Only this spec's events rebuild
        // the cached values.
        if (event.getConfig().getSpec() == SPEC) bake();
    }

    @SubscribeEvent
    static void onReload(final ModConfigEvent.Reloading event) {
        if (event.getConfig().getSpec() == SPEC) bake();
    }

    /**
     * Copies the validated raw values into plain fields so lookups never go back to the spec. Each
     * field is replaced as a whole.
     */
    private static void bake() {
        lightLevel = RAW_LIGHT_LEVEL.get();

        excludedBlocks = parseIds(RAW_EXCLUDED_BLOCKS.get(), "excluded_blocks");
        includedBlocks = parseIds(RAW_INCLUDED_BLOCKS.get(), "included_blocks");
        // Set.copyOf collapses duplicate mod ids. Entries are kept exactly as written.
        excludedNamespaces = Set.copyOf(RAW_EXCLUDED_NAMESPACES.get());
    }

    /** Parses block ids; invalid entries are logged and skipped. */
    private static Set<ResourceLocation> parseIds(final List<? extends String> raw, final String key) {
        // A HashSet, so a block listed twice is stored once.
        Set<ResourceLocation> out = new HashSet<>();

        for (String entry : raw) {
            ResourceLocation id = ResourceLocation.tryParse(entry);

            if (id != null) {
                out.add(id);
            } else {
                ModRef.LOGGER.warn("SWLM: ignoring invalid block id '{}' in {}", entry, key);
            }
        }

        return out;
    }

    /**
     * Anything that is not a string, or does not parse as a block id, fails the list check.
     */
    private static boolean isValidId(final Object value) {
        return value instanceof String s && ResourceLocation.tryParse(s) != null;
    }

    private static boolean isNamespace(final Object value) {
        // A bare mod id is checked by giving it a dummy path and parsing the result as a full id.
        // Blank entries are refused before that.
        return value instanceof String s && !s.isBlank() && ResourceLocation.tryParse(s + ":dummy") != null;
    }

    public static int lightLevel() {
        return lightLevel;
    }

    /** True if {@code blockId} must never get a glowing copy. */
    public static boolean isExcluded(final ResourceLocation blockId) {
        // A block is excluded if its whole mod is listed or the block itself is. The force-include
        // list is not consulted here.
        return excludedNamespaces.contains(blockId.getNamespace()) || excludedBlocks.contains(blockId);
    }

    /** True if {@code blockId} was explicitly forced in, overriding the automatic filter. */
    public static boolean isForceIncluded(final ResourceLocation blockId) {
        return includedBlocks.contains(blockId);
    }
}
