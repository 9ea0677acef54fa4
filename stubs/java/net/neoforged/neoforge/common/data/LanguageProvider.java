// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common.data;

import java.util.*;

import net.minecraft.data.PackOutput;

public abstract class LanguageProvider {
    private final Map<String, String> data = new LinkedHashMap<>();

    protected LanguageProvider(PackOutput output, String modid, String locale) { }

    protected abstract void addTranslations();

    /**
     * A repeated key overwrites here; NeoForge throws IllegalStateException instead.
     */
    public void add(String key, String value) { data.put(key, value); }
}
