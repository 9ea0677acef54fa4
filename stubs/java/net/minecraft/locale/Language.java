// Stand-in for Minecraft 1.21.1.
package net.minecraft.locale;

import java.util.Map;

public class Language {
    /**
     * This starts empty, so every key comes back as itself.
     */
    private static Language instance = new Language(Map.of());
    private final Map<String, String> texts;

    public Language(Map<String, String> texts) { this.texts = texts; }
    public static Language getInstance() { return instance; }
    public static void inject(Language language) { instance = language; }
    public String getOrDefault(String key) { return texts.getOrDefault(key, key); }
}
