// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

/**
 * Only three layers exist here, while Minecraft also has cutoutMipped and tripwire.
 */
public final class RenderType {
    private static final RenderType SOLID = new RenderType("solid");
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private final String name;

    private RenderType(String name) { this.name = name; }
    public static RenderType solid() { return SOLID; }
    public static RenderType cutout() { return CUTOUT; }
    public static RenderType translucent() { return TRANSLUCENT; }
}
