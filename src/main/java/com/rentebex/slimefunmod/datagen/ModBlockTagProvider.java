/*
 * Generates block tag JSON. It puts the mod's blocks into vanilla tags for pickaxe mining, tool
 * tier, wall, stair and slab shape, beacon bases and wither immunity, and fills the mod's own
 * storage-block and glass-pane tags. Each tag call adds to a builder keyed by tag id, and addTag
 * stores only a reference, so the order of calls does not matter and the per-metal storage tags
 * can be named before they are filled.
 */
package com.rentebex.slimefunmod.datagen;

import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.util.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockTagProvider extends BlockTagsProvider {
    /**
     * Tags are written under the slimefun namespace, and the lookup future supplies the registry
     * contents while they are built.
     */
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "slimefun", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Marks every listed block as a pickaxe block, which makes pickaxes mine it faster; the
        // tier tags below set how good that pickaxe must be.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.ALUMINUM_BLOCK.get())
                .add(ModBlocks.GOLD24_BLOCK.get())
                .add(ModBlocks.LEAD_BLOCK.get())
                .add(ModBlocks.MAGNESIUM_BLOCK.get())
                .add(ModBlocks.SILVER_BLOCK.get())
                .add(ModBlocks.TIN_BLOCK.get())
                .add(ModBlocks.ZINC_BLOCK.get())

                .add(ModBlocks.ORE_WASHER.get())
                .add(ModBlocks.PANNING_MACHINE.get())
                .add(ModBlocks.CRIMSTONE.get())
                .add(ModBlocks.CRIMSTONE_SLAB.get())
                .add(ModBlocks.CRIMSTONE_STAIRS.get())
                .add(ModBlocks.CRIMSTONE_WALL.get())
                .add(ModBlocks.MAKESHIFT_SMELTERY.get())
                .add(ModBlocks.SMELTERY.get())
                .add(ModBlocks.JUICER.get())

                .add(ModBlocks.WITHER_PROOF_OBSIDIAN.get())
                .add(ModBlocks.BROKEN_SPAWNER.get())
                .add(ModBlocks.REINFORCED_SPAWNER.get());

        // Iron tier: stone and wooden pickaxes are below it, so they cannot harvest these metal
        // blocks whenever a block needs the correct tool for drops.
        tag(BlockTags.NEEDS_IRON_TOOL)
                .add(ModBlocks.ALUMINUM_BLOCK.get())
                .add(ModBlocks.LEAD_BLOCK.get())
                .add(ModBlocks.MAGNESIUM_BLOCK.get())
                .add(ModBlocks.SILVER_BLOCK.get())
                .add(ModBlocks.TIN_BLOCK.get())
                .add(ModBlocks.ZINC_BLOCK.get())
                .add(ModBlocks.GOLD24_BLOCK.get());

        // Only the obsidian needs diamond tier, one step above the metal blocks.
        tag(BlockTags.NEEDS_DIAMOND_TOOL)
                .add(ModBlocks.WITHER_PROOF_OBSIDIAN.get());

        tag(BlockTags.WALLS).add(ModBlocks.CRIMSTONE_WALL.get());
        tag(BlockTags.STAIRS).add(ModBlocks.CRIMSTONE_STAIRS.get());
        tag(BlockTags.SLABS).add(ModBlocks.CRIMSTONE_SLAB.get());

        // addTag nests the per-metal tags, so this tag resolves to their members plus
        // GOLD24_BLOCK, which is added directly because no tag of its own is defined for it here.
        tag(ModTags.Blocks.STORAGE_BLOCKS)
                .addTag(ModTags.Blocks.STORAGE_BLOCKS_ALUMINUM)
                .addTag(ModTags.Blocks.STORAGE_BLOCKS_LEAD)
                .addTag(ModTags.Blocks.STORAGE_BLOCKS_MAGNESIUM)
                .addTag(ModTags.Blocks.STORAGE_BLOCKS_SILVER)
                .addTag(ModTags.Blocks.STORAGE_BLOCKS_TIN)
                .addTag(ModTags.Blocks.STORAGE_BLOCKS_ZINC)
                .add(ModBlocks.GOLD24_BLOCK.get());

        // Each per-metal tag holds one block, and every one of them feeds STORAGE_BLOCKS above.
        tag(ModTags.Blocks.STORAGE_BLOCKS_ALUMINUM)
                .add(ModBlocks.ALUMINUM_BLOCK.get());
        tag(ModTags.Blocks.STORAGE_BLOCKS_LEAD)
                .add(ModBlocks.LEAD_BLOCK.get());
        tag(ModTags.Blocks.STORAGE_BLOCKS_MAGNESIUM)
                .add(ModBlocks.MAGNESIUM_BLOCK.get());
        tag(ModTags.Blocks.STORAGE_BLOCKS_SILVER)
                .add(ModBlocks.SILVER_BLOCK.get());
        tag(ModTags.Blocks.STORAGE_BLOCKS_TIN)
                .add(ModBlocks.TIN_BLOCK.get());
        tag(ModTags.Blocks.STORAGE_BLOCKS_ZINC)
                .add(ModBlocks.ZINC_BLOCK.get());

        // Lets all seven metal blocks be used in a beacon pyramid.
        tag(BlockTags.BEACON_BASE_BLOCKS)
                .add(ModBlocks.ALUMINUM_BLOCK.get())
                .add(ModBlocks.LEAD_BLOCK.get())
                .add(ModBlocks.MAGNESIUM_BLOCK.get())
                .add(ModBlocks.SILVER_BLOCK.get())
                .add(ModBlocks.TIN_BLOCK.get())
                .add(ModBlocks.ZINC_BLOCK.get())
                .add(ModBlocks.GOLD24_BLOCK.get());
        // Puts MAGICAL_GLASS, which gets pane models from the blockstate provider, into the mod's
        // glass-pane tag.
        tag(ModTags.Blocks.GLASS_PANES)
                .add(ModBlocks.MAGICAL_GLASS.get());

        // The wither's block-breaking skips blocks in this tag.
        tag(BlockTags.WITHER_IMMUNE)
                .add(ModBlocks.WITHER_PROOF_GLASS.get())
                .add(ModBlocks.WITHER_PROOF_OBSIDIAN.get());
    }
}
