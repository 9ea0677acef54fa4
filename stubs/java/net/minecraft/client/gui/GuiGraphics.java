// Stand-in for Minecraft 1.21.1: records what it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** The texture of each blit call, in order. */
    public final List<ResourceLocation> blitted = new ArrayList<>();

    public void blit(ResourceLocation atlasLocation, int x, int y, int blitOffset, float uOffset, float vOffset, int uWidth,
            int vHeight, int textureWidth, int textureHeight) { blitted.add(atlasLocation); }
}
