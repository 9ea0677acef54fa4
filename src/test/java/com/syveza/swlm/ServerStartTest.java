/*
 * Starts the game once as a dedicated server, in @BeforeAll, after writing a startup config that
 * sets the light level to 7, excludes minecraft:stone, an invalid entry and the whole othermod
 * namespace, and includes thirdmod:ice. One test checks what the config did to copy generation and
 * to the file itself. The others drive star worms on a level: waking from broken blocks, hatching
 * under lights, taming, interactions and goop drops. JUnit makes a new instance per test method,
 * so each test gets its own level and player, while the registers and the config path are static
 * and shared.
 */
package com.syveza.swlm;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.syveza.swlm.entity.StarWorm;
import com.syveza.swlm.lightblock.LightBlockManager;
import com.syveza.swlm.setup.*;

import java.nio.file.*;
import java.util.List;

import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityMobGriefingEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.registries.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One dedicated-server start with a config file, and star worms on the stand-in world. */
class ServerStartTest {
    ServerLevel level = new ServerLevel();
    Player player = new Player(level);

    static final DeferredRegister<Block> OTHER = DeferredRegister.create(Registries.BLOCK, "othermod");
    static final DeferredRegister<Block> THIRD = DeferredRegister.create(Registries.BLOCK, "thirdmod");
    static final DeferredHolder<Block, Block> PLAIN = OTHER.register("plain", () -> new Block(Properties.of()));
    /**
     * Has the friction that keeps ice uncopied in the client test, and is named in included_blocks
     * here.
     */
    static final DeferredHolder<Block, Block> ICE = THIRD.register("ice", () -> new Block(Properties.of().friction(0.98F)));
    static Path config;

    @BeforeAll
    static void start(@TempDir Path gameDir) throws Exception {
        // Written into the game folder's config directory before the start, so startup reads it.
        config = Files.createDirectories(gameDir.resolve("config")).resolve("swlm-startup.toml");
        Files.writeString(config, """
                light_level = 7
                excluded_blocks = ["minecraft:stone", "Not An Id!"]
                excluded_namespaces = ["othermod"]
                included_blocks = ["thirdmod:ice"]
                """);
        Launcher.start(Dist.DEDICATED_SERVER, gameDir, bus -> List.of(OTHER, THIRD).forEach(register -> register.register(bus)));
    }

    @Test
    void theConfigFileDecidesGeneration() throws Exception {
        // Stone is excluded by id and othermod:plain by namespace. Ice is copied despite its
        // friction, and moss, which the config never names, is still copied, both at light 7.
        assertNull(LightBlockManager.glowFor(Blocks.STONE));
        assertNull(LightBlockManager.glowFor(PLAIN.get()));
        assertEquals(7, LightBlockManager.glowFor(ICE.get()).defaultBlockState().getLightEmission());
        assertEquals(7, LightBlockManager.glowFor(Blocks.MOSS_BLOCK).defaultBlockState().getLightEmission());
        // The mod is expected to rewrite the file, dropping the invalid id and adding the
        // light_level comment.
        String corrected = Files.readString(config);
        assertTrue(corrected.contains("excluded_blocks = [\"minecraft:stone\"]"), corrected);
        assertTrue(corrected.contains("#Brightness (0-15) of every generated glowing block."), corrected);
    }

    List<StarWorm> worms() {
        return level.getAllEntities().stream().filter(StarWorm.class::isInstance).map(StarWorm.class::cast).toList();
    }

    StarWorm spawnWorm() {
        return EntitySetup.STAR_WORM.get().spawn(level, BlockPos.ZERO, MobSpawnType.TRIGGERED);
    }

    @Test
    void loadsWithoutTheClientParts() {
        assertNotNull(LightBlockManager.glowFor(Blocks.MOSS_BLOCK));
        // On a dedicated server no renderers or decorators are registered, and hanging star worms
        // keep the solid layer.
        assertTrue(Launcher.ENTITY_RENDERERS.isEmpty() && Launcher.ITEM_DECORATORS.isEmpty());
        assertEquals(ChunkRenderTypeSet.of(RenderType.solid()),
                ItemBlockRenderTypes.getRenderLayers(BlockSetup.HANGING_STAR_WORMS.get().defaultBlockState()));
    }

    @Test
    void breakingWormBlocksWakesOneTimeInAThousand() {
        // The fixed seed makes the count repeatable. 4000 breaks per worm block at 1 in 1000
        // average 4 worms each, 8 in all; the bounds of 2 to 20 leave room for chance.
        level.getRandom().setSeed(42);
        for (Block block : List.of(Blocks.STONE, BlockSetup.STAR_WORM_COBBLE.get(), BlockSetup.HANGING_STAR_WORMS.get())) {
            for (int i = 0; i < 4000; i++) {
                NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, BlockPos.ZERO, block.defaultBlockState(), player));
            }
            // Checked straight after stone's breaks, before any worm block is broken, so stone
            // must wake none.
            assertTrue(block != Blocks.STONE || worms().isEmpty());
        }
        int woken = worms().size();
        assertTrue(woken >= 2 && woken <= 20, "woken: " + woken);
        // Each waking must send 12 end rod particles and one amethyst chime; for example, 5 worms
        // give 60 particles.
        assertEquals(12 * woken, level.sentParticles.stream().filter(ParticleTypes.END_ROD::equals).count());
        assertEquals(woken, level.playedSounds.stream().filter(SoundEvents.AMETHYST_BLOCK_CHIME::equals).count());
    }

    @Test
    void wormsHatchUnderTheFourStarLights() {
        // The fourth light is the glowing copy of red stained glass; the plain-glass run below
        // lacks it.
        ItemEntity drop = dropWormsUnder(Blocks.GREEN_STAINED_GLASS, Blocks.LIGHT_BLUE_STAINED_GLASS, Blocks.YELLOW_STAINED_GLASS,
                LightBlockManager.glowFor(Blocks.RED_STAINED_GLASS));
        // Nothing hatches in 100 ticks. Tick 101 hatches one worm and uses one of the two items,
        // and 100 more ticks hatch the second and remove the emptied drop.
        tick(drop, 100);
        assertEquals(List.of(), worms());
        tick(drop, 1);
        assertEquals(1, worms().size());
        assertEquals(1, drop.getItem().getCount());
        tick(drop, 100);
        assertEquals(2, worms().size());
        assertTrue(drop.isRemoved());

        // A new level holding only the three plain glass lights: no worm may hatch within 201
        // ticks.
        level = new ServerLevel();
        ItemEntity unlit = dropWormsUnder(Blocks.GREEN_STAINED_GLASS, Blocks.LIGHT_BLUE_STAINED_GLASS, Blocks.YELLOW_STAINED_GLASS);
        tick(unlit, 201);
        assertEquals(List.of(), worms());
    }

    ItemEntity dropWormsUnder(Block... lights) {
        for (int i = 0; i < lights.length; i++) {
            // Places the lights at y 5, z 2, at x -2, -1, 0, 1 for four lights, above the drop at
            // the origin.
            level.setBlockAndUpdate(new BlockPos(i - 2, 5, 2), lights[i].defaultBlockState());
        }
        ItemEntity drop = new ItemEntity(level, 0.5, 0, 0.5, new ItemStack(ItemSetup.STAR_WORM.get(), 2));
        level.addFreshEntity(drop);
        return drop;
    }

    static void tick(Entity entity, int ticks) {
        for (int i = 0; i < ticks; i++) entity.tick();
    }

    @Test
    void wormSeeksAndIsTamedByTheNearestPlayer() {
        StarWorm worm = spawnWorm();
        assertEquals(10.0F, worm.getMaxHealth());
        // The far player is 12 blocks east and the near one 6 west. After 24 ticks the worm must
        // be between x -6 and -4, having moved toward the nearer player.
        Player far = new Player(level);
        far.setPos(12, 0, 0);
        player.setPos(-6, 0, 0);
        List.of(far, player).forEach(level::addFreshEntity);
        tick(worm, 24);
        assertTrue(worm.getX() < -4 && worm.getX() > -6, "x: " + worm.getX());
        // Only the near player's tick may tame the worm; the far player's tick must not.
        far.tick();
        assertFalse(worm.isTame());
        player.tick();
        assertTrue(worm.isOwnedBy(player));

        StarWorm other = spawnWorm();
        // A spectator touching a worm must not tame it.
        other.playerTouch(new Player(level) {
            @Override
            public boolean isSpectator() { return true; }
        });
        assertFalse(other.isTame());
    }

    @Test
    void wormInteractions() {
        StarWorm worm = spawnWorm();
        // Tamed at half health, the worm eats one moss: health goes from 5 to 9, one of the two
        // blocks is used, and the worm keeps standing.
        worm.tame(player);
        worm.setHealth(5.0F);
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.MOSS_BLOCK, 2));
        assertEquals(InteractionResult.CONSUME, worm.mobInteract(player, MAIN_HAND));
        assertEquals(9.0F, worm.getHealth());
        assertEquals(1, player.getItemInHand(MAIN_HAND).getCount());
        assertFalse(worm.isOrderedToSit());

        // After both empty-hand clicks the worm must sit. Being hurt must then stand it up and
        // play the silverfish hurt sound.
        player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
        worm.mobInteract(player, MAIN_HAND);
        worm.mobInteract(player, OFF_HAND);
        assertTrue(worm.isOrderedToSit());
        worm.hurt(new DamageSource(), 1.0F);
        assertFalse(worm.isOrderedToSit());
        assertTrue(level.playedSounds.contains(SoundEvents.SILVERFISH_HURT));

        // An empty-hand click while sneaking must be consumed, keep the worm standing and play the
        // silverfish ambient sound.
        player.setShiftKeyDown(true);
        assertEquals(InteractionResult.CONSUME, worm.mobInteract(player, MAIN_HAND));
        assertFalse(worm.isOrderedToSit());
        assertTrue(level.playedSounds.contains(SoundEvents.SILVERFISH_AMBIENT));

        // At full health the worm refuses a stranger's moss with PASS. Worms cannot mate or breed,
        // and mob griefing is denied to worms but not to players.
        worm.heal(10.0F);
        Player stranger = new Player(level);
        stranger.setItemInHand(MAIN_HAND, new ItemStack(Items.MOSS_BLOCK));
        assertEquals(InteractionResult.PASS, worm.mobInteract(stranger, MAIN_HAND));
        StarWorm mate = spawnWorm();
        assertFalse(worm.canMate(mate));
        assertNull(worm.getBreedOffspring(level, mate));
        assertFalse(NeoForge.EVENT_BUS.post(new EntityMobGriefingEvent(worm)).getCanGrief());
        assertTrue(NeoForge.EVENT_BUS.post(new EntityMobGriefingEvent(player)).getCanGrief());
    }

    @Test
    void wormDropsGoopWhenItsSavedTimerRunsOut() {
        // GoopTime starts from 6000 to 11999 ticks. Loading a value of 2 makes the goop drop on
        // the second tick, not the first, with the honey place sound, and the timer then restarts
        // at 6000 or more.
        StarWorm worm = spawnWorm();
        CompoundTag saved = new CompoundTag();
        worm.addAdditionalSaveData(saved);
        assertTrue(saved.getInt("GoopTime") >= 6000 && saved.getInt("GoopTime") < 12000);
        saved.putInt("GoopTime", 2);
        worm.readAdditionalSaveData(saved);
        tick(worm, 1);
        assertEquals(1, level.getAllEntities().size());
        tick(worm, 1);
        ItemEntity goop = (ItemEntity) level.getAllEntities().get(1);
        assertSame(ItemSetup.STAR_WORM_GOOP.get(), goop.getItem().getItem());
        assertTrue(level.playedSounds.contains(SoundEvents.HONEY_BLOCK_PLACE));
        worm.addAdditionalSaveData(saved);
        assertTrue(saved.getInt("GoopTime") >= 6000);
    }
}
