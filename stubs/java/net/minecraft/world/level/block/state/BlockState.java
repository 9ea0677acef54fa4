// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
    public Block getBlock() { return owner; }
    public boolean is(Block block) { return owner == block; }
    public Collection<Property<?>> getProperties() { return values.keySet(); }
    public Map<Property<?>, Comparable<?>> getValues() { return values; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) { throw new IllegalArgumentException("No property " + property.getName()); }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
        if (wanted.put(property, value) == null) { throw new IllegalArgumentException("No property " + property.getName()); }
        // A value no state holds ends in NoSuchElementException here; the game throws
        // IllegalArgumentException for a value the property does not allow.
        return owner.getStateDefinition().getPossibleStates().stream().filter(s -> s.values.equals(wanted)).findFirst().orElseThrow();
    }

    public boolean isAir() { return owner.properties.isAir; }
    public boolean liquid() { return owner.properties.liquid; }
    public FluidState getFluidState() { return owner.getFluidState(this); }
    public boolean isSignalSource() { return owner.isSignalSource(this); }
    public boolean hasAnalogOutputSignal() { return owner.hasAnalogOutputSignal(this); }
    public RenderShape getRenderShape() { return owner.getRenderShape(this); }
    public int getLightEmission() { return owner.properties.lightEmission.applyAsInt(this); }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        // The block is never asked, so a block overriding its collision shape still gets a full
        // cube, unlike the game.
        return owner.properties.hasCollision ? Shapes.block() : Shapes.empty();
    }

    public List<ItemStack> getDrops(LootParams.Builder params) { return owner.getDrops(this, params); }
}
