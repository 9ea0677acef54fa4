// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public interface Holder<T> {

    T value();

    Stream<TagKey<T>> tags();

    /**
     * Gives a Reference here, where the game gives a Direct holder that never has tags.
     */
    static <T> Holder<T> direct(T value) { return new Reference<>(value); }

    class Reference<T> implements Holder<T> {
        final Set<TagKey<T>> tags = new LinkedHashSet<>();
        private final T value;

        Reference(T value) { this.value = value; }

        @Override
        public T value() { return value; }

        @Override
        public Stream<TagKey<T>> tags() { return tags.stream(); }
    }
}
