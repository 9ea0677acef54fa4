// Stand-in for DataFixerUpper, as Minecraft 1.21.1 ships it: only the shape of a
// two-field codec declaration; nothing here encodes or decodes.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return new MapCodec<>();
    }

    public static final class Instance<O> {
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new P2<>();
        }
    }

    public static final class P2<O, F1, F2> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> function) {
            return new RecordCodecBuilder<>();
        }
    }
}
