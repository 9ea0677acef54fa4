/*
 * Registers the star worm entity type under the "swlm" namespace through a deferred register, and
 * supplies its attribute set when the mod bus fires the attribute creation event. init has to hand
 * the register to the mod event bus first, so that STAR_WORM resolves before the attribute handler
 * reads it.
 */
package com.syveza.swlm.setup;

import com.syveza.swlm.entity.StarWorm;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All things entity related
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EntitySetup {

  public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE,
      "swlm");

  /**
   * The supplier runs only at registration time; the hitbox is 0.4 wide and 0.3 tall, with eyes
   * 0.13 above its base.
   */
  public static final DeferredHolder<EntityType<?>, EntityType<StarWorm>> STAR_WORM = REGISTRY.register("star_worm",
      () -> EntityType.Builder.of(StarWorm::new, MobCategory.CREATURE)
          .sized(0.4F, 0.3F)
          .eyeHeight(0.13F)
          .clientTrackingRange(8)
          .build("star_worm"));

  public static void init(IEventBus modBus) {
    REGISTRY.register(modBus);
  }

  @SubscribeEvent
  public static void registerAttributes(EntityAttributeCreationEvent event) {
    // Each living entity type needs attributes put here, or spawning it fails.
    event.put(STAR_WORM.get(), StarWorm.createAttributes().build());
  }
}
