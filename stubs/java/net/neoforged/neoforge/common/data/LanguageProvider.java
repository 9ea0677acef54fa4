// Stand-in for NeoForge 21.1: collects one locale's texts.
package net.neoforged.neoforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;

public abstract class LanguageProvider {
    private final Map<String, String> data = new LinkedHashMap<>();

    protected LanguageProvider(PackOutput output, String modid, String locale) { }

    protected abstract void addTranslations();

    public void add(String key, String value) {
        if (data.put(key, value) != null) { throw new IllegalStateException("Duplicate translation key " + key); }
    }
}
