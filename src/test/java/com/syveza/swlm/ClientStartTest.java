/*
 * Starts the game once as a client, in @BeforeAll, with an othermod register that holds one block
 * of each kind the glowing-copy generator should copy or skip. The tests then check the results
 * through LightBlockManager, the registries and the client tables. EXPECTED and OTHER are filled
 * together by add inside the start callback, so every test reads the same blocks from that single
 * start. The checks cover copy classes and light, names, drops, tags, the Goopify recipe, baked
 * models, render layers, tints, item decorators and the creative tab.
 */
package com.syveza.swlm;

import static org.junit.jupiter.api.Assertions.*;

import com.syveza.swlm.block.*;
import com.syveza.swlm.entity.StarWormRenderer;
import com.syveza.swlm.lightblock.LightBlockManager;
import com.syveza.swlm.setup.*;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.loot.LootParams;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One client start, with another mod's blocks of every kind registered at normal priority. */
class ClientStartTest {
    /** Each block the other mod registers, and the class of its glowing copy (null: none). */
    static final Map<String, Class<?>> EXPECTED = new LinkedHashMap<>();
    /**
     * Holds the registered block for each name, in the same order as EXPECTED, so tests can reach
     * each block after the registers have fired.
     */
    static final Map<String, DeferredHolder<Block, Block>> OTHER = new LinkedHashMap<>();
    /**
     * The id that Launcher.start returns; loadsInTheClient expects it to be swlm.
     */
    static String modId;

    /**
     * Adds nothing but the EntityBlock interface, and its EXPECTED entry is null, so being an
     * EntityBlock alone must rule out a copy.
     */
    static class Chest extends Block implements EntityBlock {
        Chest() { super(Properties.of()); }
    }

    /**
     * Captures the Properties, not a block, so each call of the supplier builds a new Block from
     * the same properties.
     */
    static Supplier<Block> block(Properties properties) {
        return () -> new Block(properties);
    }

    /**
     * Writes the expectation and the holder under the same name, so EXPECTED and OTHER stay keyed
     * alike.
     */
    static void add(DeferredRegister<Block> blocks, String name, Class<?> glow, Supplier<Block> block) {
        EXPECTED.put(name, glow);
        OTHER.put(name, blocks.register(name, block));
    }

    @BeforeAll
    static void start(@TempDir java.nio.file.Path gameDir) throws Exception {
        // Runs with the mod bus. Every register and listener of the other mod is attached here,
        // before the events that fill them fire.
        modId = Launcher.start(Dist.CLIENT, gameDir, bus -> {
            DeferredRegister<Block> blocks = DeferredRegister.create(Registries.BLOCK, "othermod");
            add(blocks, "plain", LightBlock.class, block(Properties.of()));
            add(blocks, "pillar", LightPillarBlock.class, () -> new RotatedPillarBlock(Properties.of()));
            add(blocks, "mushroom", LightHugeMushroomBlock.class, () -> new HugeMushroomBlock(Properties.of()));
            add(blocks, "terracotta", LightGlazedTerracottaBlock.class, () -> new GlazedTerracottaBlock(Properties.of()));
            add(blocks, "glass", LightHalfTransparentBlock.class, () -> new HalfTransparentBlock(Properties.of()));
            // FallingBlock is abstract, so an anonymous subclass supplies codec() and returns
            // null.
            add(blocks, "sand", LightFallingBlock.class, () -> new FallingBlock(Properties.of()) {
                @Override
                protected com.mojang.serialization.MapCodec<? extends FallingBlock> codec() { return null; }
            });
            // Must still get a plain LightBlock copy; namesAndDrops expects that copy to drop
            // nothing.
            add(blocks, "no_loot", LightBlock.class, block(Properties.of().noLootTable()));
            // Paired with othermod:stone to make the copies' ids clash; the id checks at the end
            // of copiesEligibleBlocksOnly show how they are told apart.
            add(blocks, "stone_othermod", LightBlock.class, block(Properties.of()));
            add(blocks, "stone", LightBlock.class, block(Properties.of()));
            // Every block from here to barrier expects no copy, and each has one distinguishing
            // trait: a block entity, a crafting menu, experience drops, budding growth,
            // slipperiness, air, liquid, its own light, no collision, a redstone signal, an extra
            // state property, or invisible rendering.
            add(blocks, "chest", null, Chest::new);
            add(blocks, "crafting_table", null, () -> new CraftingTableBlock(Properties.of()));
            add(blocks, "ore", null, () -> new DropExperienceBlock(Properties.of()));
            add(blocks, "budding", null, () -> new BuddingAmethystBlock(Properties.of()));
            add(blocks, "ice", null, block(Properties.of().friction(0.98F)));
            add(blocks, "void", null, block(Properties.of().air()));
            add(blocks, "lava", null, block(Properties.of().liquid()));
            add(blocks, "bright", null, block(Properties.of().lightLevel(state -> 15)));
            add(blocks, "vine", null, block(Properties.of().noCollission()));
            add(blocks, "lever", null, () -> new Block(Properties.of()) {
                @Override
                protected boolean isSignalSource(BlockState state) { return true; }
            });
            add(blocks, "piston", null, () -> new Block(Properties.of()) {
                @Override
                protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
                    builder.add(BlockStateProperties.EXTENDED);
                }
            });
            add(blocks, "barrier", null, () -> new Block(Properties.of()) {
                @Override
                protected RenderShape getRenderShape(BlockState state) { return RenderShape.INVISIBLE; }
            });
            // Registered in the minecraft namespace with no block item, and expected to get no
            // copy.
            DeferredRegister<Block> vanilla = DeferredRegister.create(Registries.BLOCK, "minecraft");
            add(vanilla, "itemless", null, block(Properties.of()));
            DeferredRegister<Item> items = DeferredRegister.create(Registries.ITEM, "othermod");
            // Only plain gets a block item. The block is read inside the supplier because its
            // holder is filled only once the block register has fired.
            items.register("plain", () -> new BlockItem(OTHER.get("plain").get(), new Item.Properties()));
            List.of(blocks, vanilla, items).forEach(register -> register.register(bus));
            // At HIGH priority this listener runs before NORMAL ones on the same event, so the
            // glass already has its translucent layer, which the test later expects the copy to
            // share.
            bus.addListener(EventPriority.HIGH, FMLClientSetupEvent.class, e ->
                    ItemBlockRenderTypes.setRenderLayer(OTHER.get("glass").get(), RenderType.translucent()));
            // A fixed tint on the base glass, which the copy's block and item colours are expected
            // to repeat.
            bus.addListener(RegisterColorHandlersEvent.Block.class, e ->
                    e.register((state, level, pos, tint) -> 0x123456, OTHER.get("glass").get()));
        });
    }

    /**
     * Looks up the copy of the named othermod block, which is null when no copy was made.
     */
    static Block glow(String name) {
        return LightBlockManager.glowFor(OTHER.get(name).get());
    }

    @Test
    void loadsInTheClient() {
        assertEquals("swlm", modId);
        assertNotNull(BuiltInRegistries.ENTITY_TYPE.getKey(EntitySetup.STAR_WORM.get()));
    }

    @Test
    void copiesEligibleBlocksOnly() {
        // For each block, the copy's class must equal the expected class (both null when there is
        // no copy). Any copy must emit light 15 and have a BlockItem.
        EXPECTED.forEach((name, type) -> {
            Block glow = glow(name);
            assertEquals(type, glow == null ? null : glow.getClass(), name);
            assertTrue(glow == null || glow.defaultBlockState().getLightEmission() == 15 && glow.asItem() instanceof BlockItem, name);
        });
        // Vanilla stained glass is copied too, into LightStainedGlassBlock rather than the
        // half-transparent class.
        assertEquals(LightStainedGlassBlock.class, LightBlockManager.glowFor(Blocks.RED_STAINED_GLASS).getClass());
        // All four swlm ids must hold LightBlocks, and the next assertion pins
        // swlm:stone_othermod_2 as the copy of othermod:stone.
        for (String id : List.of("stone", "plain", "stone_othermod", "stone_othermod_2")) {
            assertTrue(BuiltInRegistries.BLOCK.get(ModRef.res(id)) instanceof LightBlock, id);
        }
        assertSame(glow("stone"), BuiltInRegistries.BLOCK.get(ModRef.res("stone_othermod_2")));
    }

    @Test
    void namesAndDrops() {
        Block glow = LightBlockManager.glowFor(Blocks.STONE);
        // Expects the base name with Glowing in front, so Stone gives Glowing Stone, for the block
        // and its item alike.
        assertEquals("Glowing Stone", glow.getName().getString());
        assertEquals("Glowing Stone", glow.asItem().getName(new ItemStack(glow)).getString());
        // A copy's drops must be one stack of its own item, and the copy of a noLootTable block
        // must drop nothing.
        LootParams.Builder loot = new LootParams.Builder(new ServerLevel());
        assertSame(glow.asItem(), glow.defaultBlockState().getDrops(loot).get(0).getItem());
        assertEquals(1, glow.defaultBlockState().getDrops(loot).size());
        assertEquals(List.of(), glow("no_loot").defaultBlockState().getDrops(loot));
    }

    @Test
    void copiesTheBaseTags() {
        // Block and item share the copy's id. Each must carry exactly the othermod:shiny tag and
        // no other.
        ResourceLocation glowId = BuiltInRegistries.BLOCK.getKey(glow("plain"));
        ResourceLocation shiny = ResourceLocation.fromNamespaceAndPath("othermod", "shiny");
        assertEquals(List.of(TagKey.create(Registries.BLOCK, shiny)), BuiltInRegistries.BLOCK.getHolder(glowId).get().tags().toList());
        assertEquals(List.of(TagKey.create(Registries.ITEM, shiny)), BuiltInRegistries.ITEM.getHolder(glowId).get().tags().toList());
    }

    @Test
    void goopifyCraftsTheGlowingCopy() {
        ItemStack goop = new ItemStack(ItemSetup.STAR_WORM_GOOP.get());
        ItemStack stone = new ItemStack(Blocks.STONE);
        // Goop sits top-right and the base bottom-left of a 2x2 grid, so placement must not matter
        // and empty slots are skipped. assemble gets null registries, which the recipe does not
        // read.
        for (Block base : List.of(Blocks.STONE, Blocks.MOSS_BLOCK)) {
            CraftingInput grid = CraftingInput.of(2, 2, List.of(ItemStack.EMPTY, goop, new ItemStack(base), ItemStack.EMPTY));
            assertSame(LightBlockManager.glowItemFor(base), craft(grid).get().value().assemble(grid, null).getItem());
        }
        // Each of these grids must find no recipe: goop alone, two blocks, two goops, and goop
        // with star worm cobble, which is expected to have no copy.
        for (List<ItemStack> grid : List.of(List.of(goop), List.of(goop, stone, new ItemStack(Blocks.MOSS_BLOCK)),
                List.of(goop, goop, stone), List.of(goop, new ItemStack(ItemSetup.STAR_WORM_COBBLE.get())))) {
            assertTrue(craft(CraftingInput.of(grid.size(), 1, grid)).isEmpty());
        }
    }

    /**
     * Asks a new level's recipe manager for the crafting recipe that matches the grid; the result
     * is empty when none matches.
     */
    static Optional<RecipeHolder<CraftingRecipe>> craft(CraftingInput grid) {
        ServerLevel level = new ServerLevel();
        return level.getRecipeManager().getRecipeFor(RecipeType.CRAFTING, grid, level);
    }

    @Test
    void glowBlocksLookLikeTheirBase() {
        // Each state of the pillar copy must reuse the baked model of the base state with the same
        // axis, and the copy's inventory model must be the base's default-state model.
        Block pillar = OTHER.get("pillar").get();
        ResourceLocation baseId = BuiltInRegistries.BLOCK.getKey(pillar);
        ResourceLocation glowId = BuiltInRegistries.BLOCK.getKey(glow("pillar"));
        for (BlockState state : glow("pillar").getStateDefinition().getPossibleStates()) {
            assertSame(model(baseId, pillar.defaultBlockState().setValue(BlockStateProperties.AXIS, state.getValue(BlockStateProperties.AXIS))),
                    model(glowId, state));
        }
        assertSame(model(baseId, pillar.defaultBlockState()), Launcher.BAKED_MODELS.get(ModelResourceLocation.inventory(glowId)));

        // The glass copy must inherit the translucent layer and the 0x123456 tint that the other
        // mod gave the base, on both the block and the item.
        Block glass = glow("glass");
        assertEquals(ChunkRenderTypeSet.of(RenderType.translucent()), ItemBlockRenderTypes.getRenderLayers(glass.defaultBlockState()));
        assertEquals(0x123456, Minecraft.getInstance().getBlockColors().getColor(glass.defaultBlockState(), null, null, 0));
        assertEquals(0x123456, Minecraft.getInstance().getItemColors().getColor(new ItemStack(glass), 0));
        // Hanging star worms must render cutout on the client; the server test expects solid
        // there.
        assertEquals(ChunkRenderTypeSet.of(RenderType.cutout()),
                ItemBlockRenderTypes.getRenderLayers(BlockSetup.HANGING_STAR_WORMS.get().defaultBlockState()));

        GuiGraphics graphics = new GuiGraphics();
        // Runs every decorator registered for the glass copy's item. Exactly one blit, the star
        // overlay texture, must result.
        Launcher.ITEM_DECORATORS.get(glass.asItem()).forEach(decorator -> decorator.render(graphics, new Font(), new ItemStack(glass), 0, 0));
        assertEquals(List.of(ModRef.res("textures/item_star.png")), graphics.blitted);

        StarWormRenderer renderer = (StarWormRenderer) Launcher.ENTITY_RENDERERS.get(EntitySetup.STAR_WORM.get());
        // The worm renderer's texture path, asked with a null worm, must exist under the mod's
        // assets on the test classpath.
        assertNotNull(getClass().getResource("/assets/swlm/" + renderer.getTextureLocation(null).getPath()));
    }

    /**
     * Turns a block id and state into its model location and returns the baked model stored there,
     * so assertSame shows whether two states share one model.
     */
    static Object model(ResourceLocation id, BlockState state) {
        return Launcher.BAKED_MODELS.get(BlockModelShaper.stateToModelLocation(id, state));
    }

    @Test
    void creativeTabListsTheModsItems() {
        CreativeModeTab tab = CreativeTabSetup.TAB.get();
        // Runs the display callback to fill the tab; this must happen before getDisplayItems is
        // read.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        List<Item> listed = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        ItemSetup.REGISTRY.getEntries().forEach(item -> assertTrue(listed.contains(item.get())));
        assertTrue(listed.contains(LightBlockManager.glowItemFor(Blocks.STONE)));
    }
}
