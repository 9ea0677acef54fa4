// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;

import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.*;

public class RegisterItemDecorationsEvent extends Event implements IModBusEvent {

    public void register(ItemLike itemLike, IItemDecorator decorator) {
        ItemDecoratorHandler.DECORATORS.computeIfAbsent(itemLike.asItem(), item -> new ArrayList<>()).add(decorator);
    }
}
