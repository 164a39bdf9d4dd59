// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.data.loot;

import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() {
        return List.of();
    }

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
    }

    protected void dropSelf(Block block) {
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
    }

    protected LootTable.Builder createSlabItemTable(Block block) {
        return null;
    }
}
