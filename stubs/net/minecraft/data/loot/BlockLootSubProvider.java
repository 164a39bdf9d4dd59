// Stand-in of Minecraft (not the real game).
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, LootTable.Builder> map = new HashMap<>();

    /**
     * All three arguments are ignored here; the game uses the explosion-resistant set to leave out
     * explosion conditions for those items.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    /**
     * Returns no blocks here, while the game returns every registered block, so the missing-table
     * check below fires only when a subclass overrides this.
     */
    protected Iterable<Block> getKnownBlocks() {
        return List.of();
    }

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        // Tables for blocks outside this list are silently dropped here, while the game throws for
        // tables made for unknown blocks.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.get(block);
            if (table == null) {
                throw new IllegalStateException("Missing loottable '" + block.getLootTable().location() + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
            }
            output.accept(block.getLootTable(), table);
        }
    }

    protected void dropSelf(Block block) {
        add(block, LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(block)).when(ExplosionCondition::new)));
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        add(block, factory.apply(block));
    }

    protected void add(Block block, LootTable.Builder table) {
        map.put(block, table);
    }

    protected LootTable.Builder createSlabItemTable(Block block) {
        return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(block)
                .apply(new SetItemCountFunction(2, List.of(new LootItemBlockStatePropertyCondition(block, Map.of("type", "double")))))
                .apply(new ApplyExplosionDecay())));
    }
}
