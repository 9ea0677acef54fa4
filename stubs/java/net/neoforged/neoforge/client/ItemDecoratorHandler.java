// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.world.item.*;

public final class ItemDecoratorHandler {
    public static final Map<Item, List<IItemDecorator>> DECORATORS = new HashMap<>();
    private final List<IItemDecorator> itemDecorators;

    private ItemDecoratorHandler(List<IItemDecorator> itemDecorators) { this.itemDecorators = itemDecorators; }

    public static ItemDecoratorHandler of(ItemStack stack) {
        return new ItemDecoratorHandler(DECORATORS.getOrDefault(stack.getItem(), List.of()));
    }

    public void render(GuiGraphics guiGraphics, Font font, ItemStack stack, int xOffset, int yOffset) {
        itemDecorators.forEach(decorator -> decorator.render(guiGraphics, font, stack, xOffset, yOffset));
    }
}
