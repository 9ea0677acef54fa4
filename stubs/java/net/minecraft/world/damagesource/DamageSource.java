// Stand-in for Minecraft 1.21.1: here damage of no particular type.
package net.minecraft.world.damagesource;

public class DamageSource { }
