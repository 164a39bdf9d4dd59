// Stand-in of NeoForge (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.server.packs.PackType;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    protected final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    protected final ExistingFileHelper existingFileHelper;

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory,
            ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public T getBuilder(String path) {
        ResourceLocation location = path.contains(":") ? ResourceLocation.parse(path) : modLoc(path);
        ResourceLocation full = location.getPath().contains("/") ? location
                : ResourceLocation.fromNamespaceAndPath(location.getNamespace(), folder + "/" + location.getPath());
        existingFileHelper.trackGenerated(full, PackType.CLIENT_RESOURCES, ".json", "models");
        return generatedModels.computeIfAbsent(full, id -> factory.apply(id, existingFileHelper));
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return ResourceLocation.withDefaultNamespace(name);
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, mcLoc("block/cube_all")).texture("all", texture);
    }

    public T cube(String name, ResourceLocation down, ResourceLocation up, ResourceLocation north,
            ResourceLocation south, ResourceLocation east, ResourceLocation west) {
        return withExistingParent(name, mcLoc("block/cube")).texture("down", down).texture("up", up)
                .texture("north", north).texture("south", south).texture("east", east).texture("west", west);
    }

    public T orientable(String name, ResourceLocation side, ResourceLocation front, ResourceLocation top) {
        return withExistingParent(name, mcLoc("block/orientable")).texture("side", side).texture("front", front)
                .texture("top", top);
    }

    public T cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, mcLoc("block/cube_bottom_top")).texture("side", side)
                .texture("bottom", bottom).texture("top", top);
    }

    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
        return new ModelFile.ExistingModelFile(path, existingFileHelper);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        generatedModels.clear();
        registerModels();
        return generateAll(cache);
    }

    public CompletableFuture<?> generateAll(CachedOutput cache) {
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        // The futures that saveStable returns are dropped, and an already completed future is
        // returned. NeoForge combines the writes with CompletableFuture.allOf, so its run finishes
        // only when they are done.
        generatedModels.forEach((id, model) -> DataProvider.saveStable(cache, model.json, paths.json(id)));
        return CompletableFuture.completedFuture(null);
    }
}
