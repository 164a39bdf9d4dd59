// Stand-in of Minecraft (not the real game): the vanilla loot table keys the mod names.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class BuiltInLootTables {
    public static final ResourceKey<LootTable> PIGLIN_BARTERING = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.withDefaultNamespace("gameplay/piglin_bartering"));
}
