// Stand-in for Minecraft 1.21.1: here only a parameter type.
package net.minecraft.client.gui;

public class Font { }
