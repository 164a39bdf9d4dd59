/*
 * Generates the blockstate, block model and item model JSON for the mod's blocks during data
 * generation. registerStatesAndModels is the only entry point. It hands each block to a helper
 * that picks a model shape: plain cube, inner-faced translucent cube, orientable, bottom-top cube,
 * six-sided cube, pane or the vanilla chest. The helper writes the variant mapping, then points an
 * item model at the same or a matching model. Blocks with a facing property turn each state's
 * model by a Y rotation, and the two smeltery blocks also switch model on their lit property.
 * Generated model names come from each block's registry path, and the cube helpers expect a
 * texture at block/<path>.
 */
package com.rentebex.slimefunmod.datagen;

import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.block.custom.Juicer;
import com.rentebex.slimefunmod.block.custom.MakeshiftSmeltery;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    /**
     * The slimefun namespace given here is the one modLoc uses for every model and texture
     * location below, and the helper is what lets existing-file lookups such as the juicer model
     * be checked.
     */
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "slimefun", exFileHelper);
    }

    /**
     * Each block must get exactly one blockstate, so a block added to the mod needs one call here
     * to get a model.
     */
    @Override
    protected void registerStatesAndModels() {

        blockWithItem(ModBlocks.ALUMINUM_BLOCK);
        blockWithItem(ModBlocks.GOLD24_BLOCK);
        blockWithItem(ModBlocks.LEAD_BLOCK);
        blockWithItem(ModBlocks.MAGNESIUM_BLOCK);
        blockWithItem(ModBlocks.SILVER_BLOCK);
        blockWithItem(ModBlocks.TIN_BLOCK);
        blockWithItem(ModBlocks.ZINC_BLOCK);
        blockWithItem(ModBlocks.CRIMSTONE);

        makeshiftSmeltery();
        juicer();

        oreWasher();
        panningMachine();
        smeltery();
        outputChest();

        stairsBlock(((StairBlock) ModBlocks.CRIMSTONE_STAIRS.get()), blockTexture(ModBlocks.CRIMSTONE.get()));
        // The double-slab argument is a model location, and block/crimstone is the full-cube model
        // that blockWithItem generated for CRIMSTONE above, so a double slab looks like a
        // crimstone block.
        slabBlock(((SlabBlock) ModBlocks.CRIMSTONE_SLAB.get()), blockTexture(ModBlocks.CRIMSTONE.get()), blockTexture(ModBlocks.CRIMSTONE.get()));
        wallBlock(((WallBlock) ModBlocks.CRIMSTONE_WALL.get()), blockTexture(ModBlocks.CRIMSTONE.get()));

        // These item models point at block/<path> through an UncheckedModelFile, so datagen makes
        // no existence check on that path.
        blockItem(ModBlocks.CRIMSTONE_STAIRS);
        blockItem(ModBlocks.CRIMSTONE_SLAB);
        blockItem(ModBlocks.CRIMSTONE_WALL);

        blockWithItem(ModBlocks.WITHER_PROOF_OBSIDIAN);
        translucentBlockWithItem(ModBlocks.BROKEN_SPAWNER);
        translucentBlockWithItem(ModBlocks.REINFORCED_SPAWNER);
        transparentBlockWithItem(ModBlocks.WITHER_PROOF_GLASS);
        transparentBlockWithItem(ModBlocks.HARDENED_GLASS);

        // The first location is the pane's face texture and the second its top edge texture; the
        // cutout render type draws each pixel either fully or not at all, with no blending.
        paneBlockWithRenderType(((IronBarsBlock) ModBlocks.MAGICAL_GLASS.get()),
                this.modLoc("block/magical_glass"),
                this.modLoc("block/magical_glass_pane_top"),
                "minecraft:cutout");
        // The pane's item is shown as the flat face texture rather than as a pane model.
        paneBlockItem(ModBlocks.MAGICAL_GLASS, this.modLoc("block/magical_glass"));
    }

    /**
     * cubeAll names the model after the registry path and puts block/<path> on all six faces;
     * simpleBlockWithItem writes a single-variant blockstate plus an item model that uses the same
     * model.
     */
    private void blockWithItem(DeferredBlock<? extends Block> deferredBlock) {
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }

    /**
     * The cube_all_inner_faces parent adds faces that render from inside, and the translucent
     * render type blends partly see-through pixels; the texture is block/<path> as in
     * blockWithItem.
     */
    private void translucentBlockWithItem(DeferredBlock<? extends Block> deferredBlock) {
        String name = BuiltInRegistries.BLOCK.getKey(deferredBlock.get()).getPath();
        ModelFile model = models()
                .withExistingParent(name, mcLoc("block/cube_all_inner_faces"))
                .texture("all", blockTexture(deferredBlock.get()))
                .renderType("minecraft:translucent");
        simpleBlockWithItem(deferredBlock.get(), model);
    }

    /**
     * Only the item model is written here; the block's own blockstate must come from another call,
     * such as the stairs, slab and wall calls above.
     */
    private void blockItem(DeferredBlock<? extends Block> deferredBlock) {
        String path = BuiltInRegistries.BLOCK.getKey(deferredBlock.get()).getPath();
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile(modLoc("block/" + path)));
    }

    /**
     * orientable puts the front texture on the model's north face, the side texture on the other
     * sides and the top texture on top.
     */
    private void oreWasher() {
        getVariantBuilder(ModBlocks.ORE_WASHER.get()).forAllStates(state -> {
            // The Y rotation is the facing's own yaw: SOUTH 0, WEST 90, NORTH 180, EAST 270.
            return ConfiguredModel.builder()
                    .modelFile(models().orientable(BuiltInRegistries.BLOCK.getKey(ModBlocks.ORE_WASHER.get()).getPath(),
                            modLoc("block/ore_washer_side"),
                            modLoc("block/ore_washer_front"),
                            modLoc("block/ore_washer_top"))
                    )
                    .rotationY((int) ((state.getValue(BlockStateProperties.HORIZONTAL_FACING)).toYRot()) % 360)
                    .build();
        });
        // The item uses the same orientable model, unrotated.
        simpleBlockItem(ModBlocks.ORE_WASHER.get(), models().orientable(BuiltInRegistries.BLOCK.getKey(ModBlocks.ORE_WASHER.get()).getPath(),
                modLoc("block/ore_washer_side"),
                modLoc("block/ore_washer_front"),
                modLoc("block/ore_washer_top"))
        );
    }

    private void panningMachine() {
        // Basically like a cube but with its top being panning_machine_top and bottom being panning_machine_bottom
        simpleBlock(ModBlocks.PANNING_MACHINE.get(), models().cubeBottomTop(BuiltInRegistries.BLOCK.getKey(ModBlocks.PANNING_MACHINE.get()).getPath(),
                modLoc("block/panning_machine_side"),
                modLoc("block/panning_machine_bottom"),
                modLoc("block/panning_machine_top")
        ));
        // The item shows the same bottom-top cube as the block.
        simpleBlockItem(ModBlocks.PANNING_MACHINE.get(), models().cubeBottomTop(BuiltInRegistries.BLOCK.getKey(ModBlocks.PANNING_MACHINE.get()).getPath(),
                modLoc("block/panning_machine_side"),
                modLoc("block/panning_machine_bottom"),
                modLoc("block/panning_machine_top")
        ));
    }

    /**
     * This model is not generated: getExistingFile needs block/juicer to exist among the resources
     * known to the ExistingFileHelper, or data generation fails.
     */
    private void juicer() {
        ModelFile model = models().getExistingFile(modLoc("block/juicer"));
        getVariantBuilder(ModBlocks.JUICER.get()).forAllStates(state -> {
            // The rotation comes from the opposite of FACING, so facing NORTH gives SOUTH's 0 and
            // leaves the model as authored, facing SOUTH gives 180, and facing EAST gives WEST's
            // 90.
            return ConfiguredModel.builder()
                    .modelFile(model)
                    .rotationY((int) (state.getValue(Juicer.FACING).getOpposite().toYRot()))
                    .build();
        });
        simpleBlockItem(ModBlocks.JUICER.get(), model);
    }


    /**
     * cube takes its textures in down, up, north, south, east, west order, so the off and on
     * models differ only in the north front face; particle, used for breaking effects, is set to
     * the side texture by hand.
     */
    private void makeshiftSmeltery() {
        String name = BuiltInRegistries.BLOCK.getKey(ModBlocks.MAKESHIFT_SMELTERY.get()).getPath();
        ModelFile model = models().cube(name,
                        modLoc("block/makeshift_smeltery_top"),
                        modLoc("block/makeshift_smeltery_top"),
                        modLoc("block/makeshift_smeltery_front_off"),
                        modLoc("block/makeshift_smeltery_side"),
                        modLoc("block/makeshift_smeltery_side"),
                        modLoc("block/makeshift_smeltery_side"))
                .texture("particle", modLoc("block/makeshift_smeltery_side"));

        ModelFile modelOn = models().cube(name + "_on",
                        modLoc("block/makeshift_smeltery_top"),
                        modLoc("block/makeshift_smeltery_top"),
                        modLoc("block/makeshift_smeltery_front_on"),
                        modLoc("block/makeshift_smeltery_side"),
                        modLoc("block/makeshift_smeltery_side"),
                        modLoc("block/makeshift_smeltery_side"))
                .texture("particle", modLoc("block/makeshift_smeltery_side"));

        // Each state takes modelOn when LIT is true and turns by the opposite of FACING, so the
        // north front ends up on the facing side: FACING EAST gives WEST's 90, which moves north
        // to east.
        getVariantBuilder(ModBlocks.MAKESHIFT_SMELTERY.get()).forAllStates(state -> {
            return ConfiguredModel.builder()
                .modelFile(state.getValue(MakeshiftSmeltery.LIT) ? modelOn : model)
                .rotationY((int) (state.getValue(MakeshiftSmeltery.FACING).getOpposite().toYRot()))
            .build();
        });

        // The item always shows the unlit model.
        simpleBlockItem(ModBlocks.MAKESHIFT_SMELTERY.get(), model);
    }

    /**
     * Same scheme as makeshiftSmeltery, but it adds a back texture on the south face and reads the
     * vanilla LIT and HORIZONTAL_FACING properties.
     */
    private void smeltery() {
        ModelFile model = models().cube(BuiltInRegistries.BLOCK.getKey(ModBlocks.SMELTERY.get()).getPath(),
                        modLoc("block/smeltery_top"),
                        modLoc("block/smeltery_top"),
                        modLoc("block/smeltery_front"),
                        modLoc("block/smeltery_back"),
                        modLoc("block/smeltery_side"),
                        modLoc("block/smeltery_side"))
                .texture("particle", modLoc("block/smeltery_side"));

        ModelFile modelOn = models().cube(BuiltInRegistries.BLOCK.getKey(ModBlocks.SMELTERY.get()).getPath() + "_on",
                        modLoc("block/smeltery_top"),
                        modLoc("block/smeltery_top"),
                        modLoc("block/smeltery_front_on"),
                        modLoc("block/smeltery_back"),
                        modLoc("block/smeltery_side"),
                        modLoc("block/smeltery_side"))
                .texture("particle", modLoc("block/smeltery_side"));

        getVariantBuilder(ModBlocks.SMELTERY.get()).forAllStates(state -> {
            return ConfiguredModel.builder()
                    .modelFile(state.getValue(BlockStateProperties.LIT) ? modelOn : model)
                    .rotationY((int) (state.getValue(BlockStateProperties.HORIZONTAL_FACING).getOpposite().toYRot()))
                    .build();
        });

        // The item always shows the unlit model.
        simpleBlockItem(ModBlocks.SMELTERY.get(), model);
    }

    /**
     * Reuses the vanilla chest block and item models by location without an existence check; each
     * state turns by its facing's own yaw, so EAST gives 270.
     */
    private void outputChest() {
        ModelFile model = new ModelFile.UncheckedModelFile(mcLoc("block/chest"));
        getVariantBuilder(ModBlocks.OUTPUT_CHEST.get()).forAllStates(state -> {
            return ConfiguredModel.builder()
                    .modelFile(model)
                    .rotationY((int) (state.getValue(BlockStateProperties.HORIZONTAL_FACING).toYRot()))
                    .build();
        });

        simpleBlockItem(ModBlocks.OUTPUT_CHEST.get(),
                new ModelFile.UncheckedModelFile(mcLoc("item/chest")));
    }

    /**
     * Writes a model at block/<path> with parent item/generated and the texture as layer0, then
     * points the item model at it, so the item shows a flat sprite.
     */
    private void paneBlockItem(DeferredBlock<? extends Block> block, ResourceLocation texture) {
        String path = BuiltInRegistries.BLOCK.getKey(block.get()).getPath();
        simpleBlockItem(block.get(),
                models()
                        .withExistingParent(path, mcLoc("item/generated"))
                        .texture("layer0", texture));
    }

    /**
     * This is a plain cubeAll with the translucent render type; unlike translucentBlockWithItem it
     * has no inner faces.
     */
    private void transparentBlockWithItem(DeferredBlock<? extends Block> deferredBlock) {
        String name = BuiltInRegistries.BLOCK.getKey(deferredBlock.get()).getPath();
        ModelFile model = models()
                .cubeAll(name, blockTexture(deferredBlock.get()))
                .renderType("minecraft:translucent");
        simpleBlockWithItem(deferredBlock.get(), model);
    }
}
