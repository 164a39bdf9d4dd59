/*
 * Produces the loot tables for the mod's blocks during data generation. Each listed block drops
 * itself as an item, except the slab, which gets a slab table. The set of known blocks is every
 * block registered in the mod's block register.
 */
package com.rentebex.slimefunmod.datagen;

import com.rentebex.slimefunmod.block.ModBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    protected ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // The empty set means no block is exempt from explosion losses, and all feature flags are
        // enabled so every block counts.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }


    @Override
    protected void generate() {
        dropSelf(ModBlocks.MAGICAL_GLASS.get());
        dropSelf(ModBlocks.HARDENED_GLASS.get());
        dropSelf(ModBlocks.WITHER_PROOF_GLASS.get());
        dropSelf(ModBlocks.WITHER_PROOF_OBSIDIAN.get());
        dropSelf(ModBlocks.BROKEN_SPAWNER.get());
        dropSelf(ModBlocks.REINFORCED_SPAWNER.get());

        dropSelf(ModBlocks.ALUMINUM_BLOCK.get());
        dropSelf(ModBlocks.GOLD24_BLOCK.get());
        dropSelf(ModBlocks.LEAD_BLOCK.get());
        dropSelf(ModBlocks.MAGNESIUM_BLOCK.get());
        dropSelf(ModBlocks.SILVER_BLOCK.get());
        dropSelf(ModBlocks.TIN_BLOCK.get());
        dropSelf(ModBlocks.ZINC_BLOCK.get());

        dropSelf(ModBlocks.ORE_WASHER.get());
        dropSelf(ModBlocks.PANNING_MACHINE.get());
        dropSelf(ModBlocks.MAKESHIFT_SMELTERY.get());
        dropSelf(ModBlocks.JUICER.get());
        dropSelf(ModBlocks.SMELTERY.get());
        dropSelf(ModBlocks.OUTPUT_CHEST.get());

        dropSelf(ModBlocks.CRIMSTONE.get());
        dropSelf(ModBlocks.CRIMSTONE_WALL.get());
        dropSelf(ModBlocks.CRIMSTONE_STAIRS.get());

        // The vanilla slab table drops two slabs when the block is a double slab.
        add(ModBlocks.CRIMSTONE_SLAB.get(), block -> createSlabItemTable(ModBlocks.CRIMSTONE_SLAB.get()));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // BlockLootSubProvider checks that every block returned here has a table, so data
        // generation fails if a newly registered block is not added to generate().
        List<Block> blocks = new ArrayList<>();

        ModBlocks.BLOCKS.getEntries().forEach(
                holder -> blocks.add(holder.get())
        );

        return blocks;
    }
}
