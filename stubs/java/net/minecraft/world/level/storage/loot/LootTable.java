// Stand-in for Minecraft 1.21.1: here only the type of a loot table key.
package net.minecraft.world.level.storage.loot;

public class LootTable { }
