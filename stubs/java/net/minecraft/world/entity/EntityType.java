// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory) { this.factory = factory; }
    public T create(Level level) { return factory.create(this, level); }

    /**
     * Only positions and adds here; the game also sets a random yaw and runs finalizeSpawn.
     */
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
        T entity = create(level);
        if (entity != null) {
            entity.setPos(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
            level.addFreshEntity(entity);
        }
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    /** Size and tracking range matter to physics and networking only, which the stand-in has not. */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is ignored here; the game keeps it.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> sized(float width, float height) { return this; }
        public Builder<T> eyeHeight(float eyeHeight) { return this; }
        public Builder<T> clientTrackingRange(int range) { return this; }
        public EntityType<T> build(String id) { return new EntityType<>(factory); }
    }
}
