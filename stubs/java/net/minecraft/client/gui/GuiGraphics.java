// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<ResourceLocation> blitted = new ArrayList<>();

    /**
     * Only records the texture; GuiGraphics itself draws.
     */
    public void blit(ResourceLocation atlasLocation, int x, int y, int blitOffset, float uOffset, float vOffset, int uWidth,
            int vHeight, int textureWidth, int textureHeight) { blitted.add(atlasLocation); }
}
