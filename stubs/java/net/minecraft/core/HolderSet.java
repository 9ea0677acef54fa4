// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

public interface HolderSet<T> {

    Stream<Holder<T>> stream();

    /**
     * Unlike Minecraft's Named set, this one carries no tag key.
     */
    record Named<T>(List<Holder<T>> contents) implements HolderSet<T> {
        @Override
        public Stream<Holder<T>> stream() { return contents.stream(); }
    }
}
