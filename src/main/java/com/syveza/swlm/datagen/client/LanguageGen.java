/*
 * Supplies language-file entries for the "swlm" namespace and one locale to data generation,
 * adding every key/value pair from a caller-given map when translations are collected.
 */
package com.syveza.swlm.datagen.client;

import java.util.Map;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class LanguageGen extends LanguageProvider {

    private final Map<String, String> translations;

    public LanguageGen(PackOutput output, String locale, Map<String, String> translations) {
        super(output, "swlm", locale);
        this.translations = translations;
    }

    @Override
    protected void addTranslations() {
        this.translations.forEach(this::add);
    }
}
