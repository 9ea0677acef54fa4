// Stand-in for Minecraft 1.21.1.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent AMETHYST_BLOCK_CHIME = register("block.amethyst_block.chime");
    public static final SoundEvent HONEY_BLOCK_PLACE = register("block.honey_block.place");
    public static final SoundEvent SILVERFISH_AMBIENT = register("entity.silverfish.ambient");
    public static final SoundEvent SILVERFISH_DEATH = register("entity.silverfish.death");
    public static final SoundEvent SILVERFISH_HURT = register("entity.silverfish.hurt");
    public static final SoundEvent SILVERFISH_STEP = register("entity.silverfish.step");

    private SoundEvents() { }
    /**
     * These sounds are put in no registry here, unlike the game's sound events.
     */
    private static SoundEvent register(String name) { return new SoundEvent(ResourceLocation.withDefaultNamespace(name)); }
}
