// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.ToIntFunction;

import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected abstract MapCodec<? extends Block> codec();

    /**
     * The factory is never used and an empty codec comes back; the game's simpleCodec builds a map
     * codec that decodes the properties and calls the factory.
     */
    protected static <B extends Block> MapCodec<B> simpleCodec(java.util.function.Function<Properties, B> factory) {
        return new MapCodec<>();
    }

    /**
     * An empty builder comes back here, where the game's gives the codec for a block's properties
     * field.
     */
    protected static <B extends Block> RecordCodecBuilder<B, Properties> propertiesCodec() {
        return new RecordCodecBuilder<>();
    }

    public float getFriction() { return properties.friction; }
    public float getSpeedFactor() { return properties.speedFactor; }
    public float getJumpFactor() { return properties.jumpFactor; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    protected FluidState getFluidState(BlockState state) { return FluidState.EMPTY; }
    protected boolean isSignalSource(BlockState state) { return false; }
    protected boolean hasAnalogOutputSignal(BlockState state) { return false; }

    /** The stand-in has no loot tables, so a block drops nothing unless it says otherwise. */
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return List.of(); }

    public ResourceKey<LootTable> getLootTable() {
        return properties.drops != null ? properties.drops
                : ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.BLOCK.getKey((Block) this).withPrefix("blocks/"));
    }

    public static class Properties implements Cloneable {
        float friction = 0.6F;
        float speedFactor = 1.0F;
        float jumpFactor = 1.0F;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean hasCollision = true;
        boolean isAir;
        boolean liquid;
        ResourceKey<LootTable> drops;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties noLootTable() { this.drops = BuiltInLootTables.EMPTY; return this; }

        public Properties noCollission() {
            this.hasCollision = false;
            return this;
        }

        /** Occlusion matters to drawing only, which the stand-in does not do. */
        public Properties noOcclusion() { return this; }
        public Properties friction(float friction) { this.friction = friction; return this; }
        public Properties air() { this.isAir = true; return this; }
        public Properties liquid() { this.liquid = true; return this; }
    }
}
