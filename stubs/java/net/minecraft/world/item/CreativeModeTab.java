// Stand-in for Minecraft 1.21.1, with NeoForge's builder().
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(DisplayItemsGenerator generator) {
        this.generator = generator;
    }

    public static Builder builder() { return new Builder(); }

    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        // Takes repeated stacks and any count here, where the game throws on both.
        generator.accept(parameters, displayItems::add);
    }

    public Collection<ItemStack> getDisplayItems() { return displayItems; }
    public record ItemDisplayParameters() { }

    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private DisplayItemsGenerator generator = (parameters, output) -> { };

        /**
         * Title and icon are dropped here, while the game's tab keeps both.
         */
        public Builder title(Component displayName) { return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(generator); }
    }
}
