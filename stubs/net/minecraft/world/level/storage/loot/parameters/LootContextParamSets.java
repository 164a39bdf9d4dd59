// Stand-in of Minecraft (not the real game): the loot context kinds the mod names.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet();
}
