// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().noCollission().noLootTable().air()));
    public static final Block STONE = register("stone", new Block(Properties.of()));
    public static final Block MOSS_BLOCK = register("moss_block", new Block(Properties.of()));
    public static final Block GREEN_STAINED_GLASS = register("green_stained_glass", glass(DyeColor.GREEN));
    public static final Block LIGHT_BLUE_STAINED_GLASS = register("light_blue_stained_glass", glass(DyeColor.LIGHT_BLUE));
    public static final Block YELLOW_STAINED_GLASS = register("yellow_stained_glass", glass(DyeColor.YELLOW));
    public static final Block RED_STAINED_GLASS = register("red_stained_glass", glass(DyeColor.RED));

    private Blocks() { }
    /**
     * Sets only noOcclusion, while the game's stained glass also gets strength, glass sound, and
     * rules for spawning, suffocation and view blocking.
     */
    private static Block glass(DyeColor color) { return new StainedGlassBlock(color, Properties.of().noOcclusion()); }

    public static Block register(String path, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(path), block);
    }
}
