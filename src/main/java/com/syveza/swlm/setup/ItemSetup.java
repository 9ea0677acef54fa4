package com.syveza.swlm.setup;

import com.syveza.swlm.items.StarWormItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's own items; glowing block items are made by LightBlockManager.
 */
public class ItemSetup {

  public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, "swlm");

  /** Dropped by star worms; crafts a block into its glowing copy. */
  public static final DeferredHolder<Item, Item> STAR_WORM_GOOP = REGISTRY.register("star_worm_goop",
      () -> new Item(new Item.Properties()));

  /** Hatches into a star worm when dropped under star lights. */
  public static final DeferredHolder<Item, StarWormItem> STAR_WORM = REGISTRY.register("star_worm",
      () -> new StarWormItem(new Item.Properties()));

  public static final DeferredHolder<Item, BlockItem> STAR_WORM_COBBLE = REGISTRY.register("star_worm_cobble",
      () -> new BlockItem(BlockSetup.STAR_WORM_COBBLE.get(), new Item.Properties()));

  public static final DeferredHolder<Item, BlockItem> HANGING_STAR_WORMS = REGISTRY.register("hanging_star_worms",
      () -> new BlockItem(BlockSetup.HANGING_STAR_WORMS.get(), new Item.Properties()));

  public static void init(IEventBus modBus) {
    REGISTRY.register(modBus);
  }
}
