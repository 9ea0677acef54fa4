// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;

    MutableComponent(String key, Object[] args) { this.key = key; this.args = args; }

    @Override
    public String getString() {
        Object[] texts = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        // Any String.format pattern works here, while the game only fills %s slots.
        return String.format(Language.getInstance().getOrDefault(key), texts);
    }
}
