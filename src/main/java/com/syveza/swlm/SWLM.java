package com.syveza.swlm;

import com.syveza.swlm.config.LightBlockConfig;
import com.syveza.swlm.setup.BlockSetup;
import com.syveza.swlm.setup.CreativeTabSetup;
import com.syveza.swlm.setup.EntitySetup;
import com.syveza.swlm.setup.ItemSetup;
import com.syveza.swlm.setup.RecipeSetup;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

/**
 * Entry point; the NeoForge mod bus arrives through the constructor.
 */
@Mod("swlm")
public class SWLM {

    public SWLM(ModContainer container, IEventBus modBus) {
        // A startup config is loaded, and its Loading event posted, inside registerConfig, before
        // @EventBusSubscriber classes are injected: the listener is added here so the values are
        // baked before the registrations below.
        modBus.addListener(LightBlockConfig::onLoad);
        container.registerConfig(ModConfig.Type.STARTUP, LightBlockConfig.SPEC);
        BlockSetup.init(modBus);
        ItemSetup.init(modBus);
        EntitySetup.init(modBus);
        CreativeTabSetup.init(modBus);
        RecipeSetup.init(modBus);
    }
}
