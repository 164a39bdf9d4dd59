// Stand-in of NeoForge (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final PackOutput output;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.modid = modid;
        this.output = output;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerStatesAndModels();
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        registeredBlocks.forEach((block, builder) -> {
            JsonObject json = new JsonObject();
            json.add("variants", builder.variants);
            DataProvider.saveStable(cache, json, paths.json(key(block)));
        });
        blockModels.generateAll(cache);
        return itemModels.generateAll(cache);
    }

    @Override
    public String getName() {
        return "Block States: " + modid;
    }

    public BlockModelProvider models() {
        return blockModels;
    }

    public ItemModelProvider itemModels() {
        return itemModels;
    }

    public ResourceLocation modLoc(String name) {
        return blockModels.modLoc(name);
    }

    public ResourceLocation mcLoc(String name) {
        return blockModels.mcLoc(name);
    }

    private static ResourceLocation key(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block);
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation name = key(block);
        return ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "block/" + name.getPath());
    }

    public ModelFile cubeAll(Block block) {
        return models().cubeAll(key(block).getPath(), blockTexture(block));
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder().modelFile(model).build());
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels().getBuilder(key(block).getPath()).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    // Stand-in: the stairs, slab, wall and pane blocks have no shape properties here, so each gets one model; walls and panes name it <name>_post.
    private BlockModelBuilder textured(Block block, String suffix, String parent, ResourceLocation texture, String... keys) {
        BlockModelBuilder model = models().withExistingParent(key(block).getPath() + suffix, mcLoc(parent));
        for (String textureKey : keys) {
            model.texture(textureKey, texture);
        }
        return model;
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        simpleBlock(block, textured(block, "", "block/stairs", texture, "bottom", "top", "side"));
    }

    /**
     * The doubleslab argument is ignored, while NeoForge uses it as the model for the double slab
     * state.
     */
    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        simpleBlock(block, textured(block, "", "block/slab", texture, "bottom", "top", "side"));
    }

    public void wallBlock(WallBlock block, ResourceLocation texture) {
        simpleBlock(block, textured(block, "_post", "block/template_wall_post", texture, "wall"));
    }

    public void paneBlockWithRenderType(IronBarsBlock block, ResourceLocation pane, ResourceLocation edge, String renderType) {
        simpleBlock(block, textured(block, "_post", "block/template_glass_pane_post", pane, "pane").texture("edge", edge).renderType(renderType));
    }
}
