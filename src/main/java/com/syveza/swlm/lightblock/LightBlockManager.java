package com.syveza.swlm.lightblock;

import com.syveza.swlm.ModRef;
import com.syveza.swlm.config.LightBlockConfig;
import com.syveza.swlm.items.LightBlockItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BuddingAmethystBlock;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Creates the glowing variants of blocks: iterates the block registry and registers a glowing copy,
 * with a matching item, of every ordinary full block that passes {@link #shouldCopy}.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public final class LightBlockManager {

    private LightBlockManager() {
    }

    /**
     * Linked maps keep registration order, so items are registered in the same order as their
     * blocks.
     */
    private static final Map<Block, Block> BASE_TO_GLOW = new LinkedHashMap<>();
    private static final Map<ResourceLocation, Block> GLOW_BLOCKS = new LinkedHashMap<>();
    private static final Map<Block, Item> GLOW_ITEMS = new LinkedHashMap<>();

    // A block with any non-default friction/speed/jump is not copied.
    private static final float DEFAULT_FRICTION = 0.6f;
    private static final float DEFAULT_SPEED_FACTOR = 1.0f;
    private static final float DEFAULT_JUMP_FACTOR = 1.0f;

    // LOW priority so that blocks registered at normal priority already exist.
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onRegister(RegisterEvent event) {
        if (event.getRegistryKey().equals(Registries.BLOCK)) {
            registerBlocks(event);
        } else if (event.getRegistryKey().equals(Registries.ITEM)) {
            registerItems(event);
        }
    }

    private static void registerBlocks(RegisterEvent event) {
        // A new block pass starts from empty maps, so earlier results never pile up as duplicates.
        BASE_TO_GLOW.clear();
        GLOW_BLOCKS.clear();
        GLOW_ITEMS.clear();

        // Snapshot the base blocks before adding any: we must not iterate the registry while growing it.
        List<Block> bases = new ArrayList<>(BuiltInRegistries.BLOCK.stream().toList());

        int made = 0;
        int skipped = 0;
        for (Block base : bases) {
            try {
                ResourceLocation baseId = BuiltInRegistries.BLOCK.getKey(base);
                if (!shouldCopy(base, baseId)) continue;

                // freeId also checks GLOW_BLOCKS, so the put below must follow each registration;
                // otherwise later bases could be given this same id.
                ResourceLocation glowId = freeId(baseId);
                // Full copy of the base's behaviour, with light from config for every state and no
                // loot table of its own.
                BlockBehaviour.Properties properties = BlockBehaviour.Properties.ofFullCopy(base)
                        .lightLevel(state -> LightBlockConfig.lightLevel())
                        .noLootTable();

                Block glow = LightVariants.create(base, properties);
                // The supplier returns the instance already built, so the registry and the maps
                // hold the same object.
                event.register(Registries.BLOCK, glowId, () -> glow);
                BASE_TO_GLOW.put(base, glow);
                GLOW_BLOCKS.put(glowId, glow);
                made++;
            } catch (Throwable t) {
                // One misbehaving block must not abort setup. Log and carry on.
                skipped++;
                ModRef.LOGGER.warn("SWLM: skipped generating a glowing copy of {}", safeId(base), t);
            }
        }
        ModRef.LOGGER.info("SWLM: generated {} glowing blocks ({} skipped by errors)", made, skipped);
    }

    /**
     * Depends on the block pass having filled GLOW_BLOCKS; if it is empty, no items are
     * registered.
     */
    private static void registerItems(RegisterEvent event) {
        GLOW_ITEMS.clear();
        for (Map.Entry<ResourceLocation, Block> entry : GLOW_BLOCKS.entrySet()) {
            try {
                Block glow = entry.getValue();
                // The cast expects every glow block to implement LightVariant; if it fails, the
                // catch logs it and that block gets no item.
                Block base = ((LightVariant) glow).lightVariantBase();
                BlockItem item = new LightBlockItem(glow, base, new Item.Properties());
                // The item takes the glow block's id.
                event.register(Registries.ITEM, entry.getKey(), () -> item);
                GLOW_ITEMS.put(glow, item);
            } catch (Throwable t) {
                ModRef.LOGGER.warn("SWLM: skipped item for {}", entry.getKey(), t);
            }
        }
    }

    /**
     * Whether {@code base} gets a glowing copy.
     */
    private static boolean shouldCopy(Block base, ResourceLocation baseId) {
        // Our own variants.
        if (baseId == null || baseId.getNamespace().equals("swlm")) return false;
        // Blocks excluded by config.
        if (LightBlockConfig.isExcluded(baseId)) return false;
        // A deliberate override wins outright; the checks below exist only to produce a sane default.
        if (LightBlockConfig.isForceIncluded(baseId)) return true;

        // Blocks with a block entity.
        if (base instanceof EntityBlock) return false;
        // Blocks that open a UI without a block entity of their own.
        if (base instanceof CraftingTableBlock) return false;
        // Blocks that drop experience, such as ores.
        if (base instanceof DropExperienceBlock) return false;
        // Budding amethyst is a growth generator, not a block.
        if (base instanceof BuddingAmethystBlock) return false;

        // Vanilla blocks without an item form.
        if (baseId.getNamespace().equals("minecraft") && base.asItem() == Items.AIR) return false;

        // Blocks with non-default friction, speed or jump.
        if (base.getFriction() != DEFAULT_FRICTION
                || base.getSpeedFactor() != DEFAULT_SPEED_FACTOR
                || base.getJumpFactor() != DEFAULT_JUMP_FACTOR) return false;

        // Only the default state is examined; other states of the block are never checked.
        BlockState state = base.defaultBlockState();
        // Air (and cave_air/void_air) registers as a "block" but must never be copied.
        if (state.isAir()) return false;
        // Fluids and blocks holding a fluid.
        if (!state.getFluidState().isEmpty() || state.liquid()) return false;
        // Anything that emits a redstone signal is a device (buttons, plates, detectors, sources…).
        if (state.isSignalSource() || state.hasAnalogOutputSignal()) return false;
        // Stateful machinery (pistons, droppers, note blocks…).
        if (state.hasProperty(BlockStateProperties.POWERED)
                || state.hasProperty(BlockStateProperties.POWER)
                || state.hasProperty(BlockStateProperties.UNSTABLE)
                || state.hasProperty(BlockStateProperties.EXTENDED)) return false;

        // Only blocks rendered by a plain model, and not already as bright as the configured light level.
        if (state.getRenderShape() != RenderShape.MODEL) return false;
        // With a configured level of 12, a base emitting 12 or more is skipped. A level of 0 skips
        // every block.
        if (state.getLightEmission() >= LightBlockConfig.lightLevel()) return false;
        // Only full-cube collision shapes.
        if (!Block.isShapeFullBlock(state.getCollisionShape(EmptyBlockGetter.INSTANCE, BlockPos.ZERO))) return false;

        return true;
    }

    /**
     * The swlm id for a glowing copy of {@code baseId}: the bare path when nothing else claims it,
     * namespaced if the path alone collides, and numbered as a last resort.
     */
    private static ResourceLocation freeId(ResourceLocation baseId) {
        // For minecraft:stone: swlm:stone first, then swlm:stone_minecraft, then
        // swlm:stone_minecraft_2, _3 and so on.
        ResourceLocation flat = ModRef.res(baseId.getPath());
        if (!GLOW_BLOCKS.containsKey(flat) && !BuiltInRegistries.BLOCK.containsKey(flat)) return flat;

        ResourceLocation namespaced = ModRef.res(baseId.getPath() + "_" + baseId.getNamespace());
        if (!GLOW_BLOCKS.containsKey(namespaced) && !BuiltInRegistries.BLOCK.containsKey(namespaced)) return namespaced;

        // Numbering starts at 2; the unnumbered namespaced id counts as the first.
        int n = 2;
        ResourceLocation numbered;
        do {
            numbered = ModRef.res(baseId.getPath() + "_" + baseId.getNamespace() + "_" + n++);
        } while (GLOW_BLOCKS.containsKey(numbered) || BuiltInRegistries.BLOCK.containsKey(numbered));
        return numbered;
    }

    /**
     * Only used for log messages after a failure, so a lookup that throws falls back to
     * ModRef.res("unknown").
     */
    private static ResourceLocation safeId(Block block) {
        try {
            return BuiltInRegistries.BLOCK.getKey(block);
        } catch (Throwable t) {
            return ModRef.res("unknown");
        }
    }

    /**
     * The three accessors return read-only views, not copies: they are empty before registration
     * and change when a pass clears and refills the maps.
     */
    public static Collection<Block> glowBlocks() {
        return Collections.unmodifiableCollection(GLOW_BLOCKS.values());
    }

    public static Collection<Item> glowItems() {
        return Collections.unmodifiableCollection(GLOW_ITEMS.values());
    }

    public static Map<Block, Block> baseToGlow() {
        return Collections.unmodifiableMap(BASE_TO_GLOW);
    }

    /**
     * Returns null when the base has no glow variant.
     */
    public static Block glowFor(Block base) {
        return BASE_TO_GLOW.get(base);
    }

    /** The glowing variant's item, or {@code null} if {@code base} has none. */
    public static Item glowItemFor(Block base) {
        Block glow = BASE_TO_GLOW.get(base);
        return glow == null ? null : GLOW_ITEMS.get(glow);
    }

    public static boolean hasGlow(Block base) {
        return BASE_TO_GLOW.containsKey(base);
    }

    /**
     * Returns null for any block that is not a LightVariant.
     */
    public static Block baseFor(Block glow) {
        return glow instanceof LightVariant variant ? variant.lightVariantBase() : null;
    }

    public static boolean isGlow(Block block) {
        return block instanceof LightVariant;
    }
}
