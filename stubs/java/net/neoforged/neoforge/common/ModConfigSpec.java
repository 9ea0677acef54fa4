// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; values.forEach(value -> value.spec = this); }

    public void load(Path file) {
        try (CommentedFileConfig data = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build()) {
            data.load();
            for (ConfigValue<?> value : values) {
                data.set(value.path, value.corrector.apply(data.get(value.path)));
                data.setComment(value.path, value.comment);
            }
            data.save();
            config = CommentedConfig.copy(data);
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> comment = new ArrayList<>();

        public Builder comment(String... lines) { comment.addAll(List.of(lines)); return this; }

        /** Out-of-range numbers are clamped; anything else becomes the default. */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            // Any Number is cut with intValue and clamped, so 3.7 in the file loads as 3;
            // NeoForge's range takes only an Integer and gives the default for other numbers.
            return add(new IntValue(path, raw -> raw instanceof Number n ? Math.max(min, Math.min(max, n.intValue())) : defaultValue));
        }

        /** Entries that fail {@code elementValidator} are removed; anything but a list becomes the default. */
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(path, raw -> raw instanceof List<?> list ? list.stream().filter(elementValidator).toList() : defaultValue));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = String.join("\n", comment);
            comment.clear();
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final UnaryOperator<Object> corrector;
        String comment;
        ModConfigSpec spec;

        ConfigValue(String path, UnaryOperator<Object> corrector) { this.path = path; this.corrector = corrector; }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            if (spec.config == null) { throw new IllegalStateException("Cannot get config value before config is loaded."); }
            return (T) spec.config.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, UnaryOperator<Object> corrector) { super(path, corrector); }
    }
}
