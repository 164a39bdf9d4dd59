// Stand-in of Minecraft (not the real game): plain loot context kind.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}
