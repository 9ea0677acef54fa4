package com.syveza.swlm.entity;

import com.syveza.swlm.lightblock.LightBlockManager;
import com.syveza.swlm.setup.BlockSetup;
import com.syveza.swlm.setup.EntitySetup;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Star worm spawning. Breaking star worm cobble or hanging star worms has a rare chance
 * to wake a worm.
 *
 * Star lights are one each of green, light blue, yellow and red stained glass (or a
 * glowing copy of it) in the area above a position.
 */
@EventBusSubscriber
public final class StarWormSpawning {
    /** Chance, as 1 in N, that breaking a worm block wakes a worm. */
    public static final int BREAK_CHANCE = 1000;

    /** Area above a position that is searched for star lights. */
    private static final int LIGHT_RADIUS = 2;
    /**
     * The search covers a 5 by 5 area from 1 to 5 blocks above the position.
     */
    private static final int LIGHT_HEIGHT = 5;

    private enum StarLight {
        GREEN, LIGHT_BLUE, YELLOW, RED
    }

    private static final Map<Block, StarLight> STAR_LIGHTS = Map.of(
            Blocks.GREEN_STAINED_GLASS, StarLight.GREEN,
            Blocks.LIGHT_BLUE_STAINED_GLASS, StarLight.LIGHT_BLUE,
            Blocks.YELLOW_STAINED_GLASS, StarLight.YELLOW,
            Blocks.RED_STAINED_GLASS, StarLight.RED);

    private StarWormSpawning() {
    }

    /**
     * Runs last and skips cancelled breaks, so a break that another handler stopped never wakes a
     * worm.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onBlockBreak(final BlockEvent.BreakEvent event) {
        if (event.isCanceled() || !(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        if (!event.getState().is(BlockSetup.STAR_WORM_COBBLE.get()) && !event.getState().is(BlockSetup.HANGING_STAR_WORMS.get())) {
            return;
        }

        // 1 in 1000, a 0.1% chance per block broken.
        if (level.getRandom().nextInt(BREAK_CHANCE) != 0) {
            return;
        }

        spawnWorm(level, event.getPos());
    }

    public static boolean isUnderStarLights(final Level level, final BlockPos pos) {
        // Each color is counted once, however many panes of it there are.
        Set<StarLight> found = EnumSet.noneOf(StarLight.class);

        for (BlockPos check : BlockPos.betweenClosed(pos.offset(-LIGHT_RADIUS, 1, -LIGHT_RADIUS),
                pos.offset(LIGHT_RADIUS, LIGHT_HEIGHT, LIGHT_RADIUS))) {
            // Glowing copies count as their base glass.
            Block block = level.getBlockState(check).getBlock();
            StarLight light = STAR_LIGHTS.get(LightBlockManager.isGlow(block) ? LightBlockManager.baseFor(block) : block);

            // Returns as soon as the fourth distinct color is found. Repeats of a color do not add
            // to the count.
            if (light != null && found.add(light) && found.size() == StarLight.values().length) {
                return true;
            }
        }

        return false;
    }

    public static void spawnWorm(final ServerLevel level, final BlockPos pos) {
        // Spawning can fail and return null. Then there are no particles or sound.
        StarWorm worm = EntitySetup.STAR_WORM.get().spawn(level, pos, MobSpawnType.TRIGGERED);
        if (worm == null) {
            return;
        }

        // The particles are placed at the worm's own position, not at the broken block.
        level.sendParticles(ParticleTypes.END_ROD, worm.getX(), worm.getY() + 0.2, worm.getZ(), 12, 0.25, 0.2, 0.25, 0.02);
        level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.NEUTRAL, 1.0F, 1.2F);
    }
}
