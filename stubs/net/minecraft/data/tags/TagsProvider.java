// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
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

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>();
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        addTags(lookupProvider.join());
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.location();
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return CompletableFuture.completedFuture(new TagLookup<>() {
        });
    }

    public interface TagLookup<T> {
    }

    public static class TagAppender<T> {
        public TagAppender<T> addTag(TagKey<T> tag) {
            return this;
        }
    }
}
