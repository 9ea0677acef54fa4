// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.client.resources.model.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ModelEvent extends Event {

    public static class ModifyBakingResult extends ModelEvent implements IModBusEvent {
        private final Map<ModelResourceLocation, BakedModel> models;

        public ModifyBakingResult(Map<ModelResourceLocation, BakedModel> models) { this.models = models; }
        /**
         * Only the models; NeoForge's event also gives the model bakery.
         */
        public Map<ModelResourceLocation, BakedModel> getModels() { return models; }
    }
}
