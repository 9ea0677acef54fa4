// Stand-in for Minecraft 1.21.1.
package net.minecraft.util;

public final class Mth {
    private Mth() { }
    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
