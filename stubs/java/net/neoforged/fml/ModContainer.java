// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import java.nio.file.Path;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;
    private final Path configDir;

    public ModContainer(String modId, IEventBus eventBus, Path configDir) {
        this.modId = modId;
        this.eventBus = eventBus;
        this.configDir = configDir;
    }

    public String getModId() { return modId; }

    /** As NeoForge does for a startup config: the file is opened and Loading posted at once. */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        ModConfig config = new ModConfig(type, spec, this);
        spec.load(configDir.resolve(config.getFileName()));
        eventBus.post(new ModConfigEvent.Loading(config));
    }
}
