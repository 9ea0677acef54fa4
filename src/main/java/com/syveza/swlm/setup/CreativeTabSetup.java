/*
 * Registers one creative tab, through init on the mod bus, with goop as its icon. Its contents are
 * built each time the tab is filled: every entry of ItemSetup's register in registration order,
 * then whatever LightBlockManager.glowItems yields.
 */
package com.syveza.swlm.setup;

import com.syveza.swlm.lightblock.LightBlockManager;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * One tab with the mod's items, the glowing block items after the star worm ones.
 */
public class CreativeTabSetup {

  public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(
      Registries.CREATIVE_MODE_TAB, "swlm");

  public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = REGISTRY.register("swlm",
      () -> CreativeModeTab.builder()
          .title(Component.translatable("itemGroup.swlm"))
          .icon(() -> new ItemStack(ItemSetup.STAR_WORM_GOOP.get()))
          .displayItems((parameters, output) -> {
            ItemSetup.REGISTRY.getEntries().forEach(item -> output.accept(item.get()));
            // Read while the tab is filled rather than at registration, so the list holds the
            // glowing items LightBlockManager has made by then.
            LightBlockManager.glowItems().forEach(output::accept);
          })
          .build());

  public static void init(IEventBus modBus) {
    REGISTRY.register(modBus);
  }
}
