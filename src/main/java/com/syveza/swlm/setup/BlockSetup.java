package com.syveza.swlm.setup;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The star worm blocks; breaking either can wake a worm.
 */
public class BlockSetup {

  public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, "swlm");

  public static final DeferredHolder<Block, Block> STAR_WORM_COBBLE = REGISTRY.register("star_worm_cobble",
      () -> new Block(BlockBehaviour.Properties.of()));

  /**
   * Rendered cutout, so it neither collides nor hides the faces behind it.
   */
  public static final DeferredHolder<Block, Block> HANGING_STAR_WORMS = REGISTRY.register("hanging_star_worms",
      () -> new Block(BlockBehaviour.Properties.of().noCollission().noOcclusion()));

  public static void init(IEventBus modBus) {
    REGISTRY.register(modBus);
  }
}
