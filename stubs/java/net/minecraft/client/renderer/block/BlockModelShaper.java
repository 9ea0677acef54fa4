// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.block;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockModelShaper {

    public static ModelResourceLocation stateToModelLocation(ResourceLocation id, BlockState state) {
        return new ModelResourceLocation(id, state.getValues().entrySet().stream().map(BlockModelShaper::valueName)
                .collect(Collectors.joining(",")));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Map.Entry<Property<?>, Comparable<?>> entry) {
        Property<T> property = (Property<T>) entry.getKey();
        return property.getName() + "=" + property.getName((T) entry.getValue());
    }
}
