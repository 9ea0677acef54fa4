// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) { this.states = states; }
    public List<S> getPossibleStates() { return states; }
    public S any() { return states.get(0); }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }
        /**
         * Duplicates are kept, giving repeated states; the game's builder throws
         * IllegalArgumentException when a property's name is already added.
         */
        public Builder<O, S> add(Property<?>... added) { properties.addAll(List.of(added)); return this; }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
            properties.sort(Comparator.comparing(Property::getName));
            for (Property<?> property : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.getPossibleValues()) {
                        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
                        values.put(property, value);
                        next.add(values);
                    }
                }
                combinations = next;
            }
            return new StateDefinition<>(combinations.stream().map(values -> factory.apply(owner, values)).toList());
        }
    }
}
