// Stand-in for NeoForge 21.1.
package net.neoforged.fml.config;

import java.util.Locale;

import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfig {
    private final ModConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ModConfigSpec spec, ModContainer container) {
        this.spec = spec;
        this.fileName = container.getModId() + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public ModConfigSpec getSpec() { return spec; }
    public String getFileName() { return fileName; }

    /**
     * Only STARTUP here; NeoForge also has COMMON, CLIENT and SERVER.
     */
    public enum Type { STARTUP }
}
