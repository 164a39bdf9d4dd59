/*
 * Adds the data providers when GatherDataEvent fires. Server-side data covers block loot tables,
 * recipes, and block and item tags; client-side assets cover item models and blockstates. Each
 * provider is added with the event's include flag for its side, so a run that asks only for client
 * or only for server output skips the other side's providers. The block tag provider is shared
 * with the item tag provider.
 */
package com.rentebex.slimefunmod.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Listener added on the mod bus by SlimeFun; the game only fires GatherDataEvent in a data run.
 */
public class DataGenerators {
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // The empty Set.of() means no loot table ids are required to exist. The single
        // sub-provider writes block loot tables with the BLOCK parameter set.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)),
                lookupProvider));
        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput, lookupProvider));

        // The item tags read the block tags, so the same block tag provider is handed to both.
        BlockTagsProvider blockTagsProvider = new ModBlockTagProvider(packOutput, lookupProvider, existingFileHelper);
        // Added to the generator on its own so that its tag files are written, besides being read
        // by the item tags below.
        generator.addProvider(event.includeServer(), blockTagsProvider);
        // contentsGetter gives the item tag provider the block tags this run builds, so item tags
        // can copy from them.
        generator.addProvider(event.includeServer(), new ModItemTagProvider(packOutput, lookupProvider,
                blockTagsProvider.contentsGetter(), existingFileHelper));

        // Item models and blockstates are client assets, so both are gated on includeClient.
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
    }
}
