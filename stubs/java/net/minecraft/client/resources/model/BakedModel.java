// Stand-in for Minecraft 1.21.1: here a model is only an object to be shared.
package net.minecraft.client.resources.model;

public interface BakedModel { }
