// Stand-in of Minecraft (not the real game).
package net.minecraft.data.tags;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput output;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
            CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    private final Map<ResourceLocation, JsonArray> builders = new LinkedHashMap<>();

    protected JsonArray getOrCreateRawBuilder(TagKey<T> tag) {
        return builders.computeIfAbsent(tag.location(), id -> new JsonArray());
    }

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(getOrCreateRawBuilder(tag));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        addTags(lookupProvider.join());
        PackOutput.PathProvider paths = this.output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().getPath());
        // Entries are not checked against the registry here, while the game throws when a tag
        // references elements or tags that do not exist.
        builders.forEach((id, values) -> {
            JsonObject json = new JsonObject();
            json.add("values", values);
            Path path = paths.json(id);
            // Stand-in: the output folder also holds the vanilla tags the stand-in ships, so the mod's entries join them.
            if (Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path)) {
                    JsonArray merged = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values");
                    values.forEach(value -> {
                        if (!merged.contains(value)) {
                            merged.add(value);
                        }
                    });
                    json.add("values", merged);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            DataProvider.saveStable(output, json, path);
        });
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location();
    }

    /**
     * Completes at once with a lookup that holds nothing, while the game's lookup completes after
     * the tags are built and answers with them.
     */
    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return CompletableFuture.completedFuture(new TagLookup<>() {
        });
    }

    public interface TagLookup<T> {
    }

    public static class TagAppender<T> {
        protected final JsonArray entries;

        protected TagAppender(JsonArray entries) {
            this.entries = entries;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            entries.add("#" + tag.location());
            return this;
        }
    }
}
