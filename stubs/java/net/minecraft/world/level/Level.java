// Stand-in for Minecraft 1.21.1: block states by position (air elsewhere) and a list of entities.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    /**
     * One manager serves every level here, unlike the game's manager per server.
     */
    private static final RecipeManager RECIPES = new RecipeManager();
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    /** Every sound played, in order: the stand-in's record of what a player would hear. */
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
    public RandomSource getRandom() { return random; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getAllEntities() { return entities.stream().filter(entity -> !entity.isRemoved()).toList(); }

    /**
     * In the game a negative distance means no limit; here it does not.
     */
    public Player getNearestPlayer(Entity entity, double distance) {
        return getAllEntities().stream()
                .filter(e -> e instanceof Player player && !player.isSpectator() && e.distanceToSqr(entity) < distance * distance)
                .map(Player.class::cast).min(Comparator.comparingDouble(player -> player.distanceToSqr(entity))).orElse(null);
    }

    /**
     * Does nothing here, where the game delivers the event so that the entity's handleEntityEvent
     * runs on clients.
     */
    public void broadcastEntityEvent(Entity entity, byte state) { }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public RecipeManager getRecipeManager() { return RECIPES; }
}
