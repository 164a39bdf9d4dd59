// Stand-in of Minecraft (not the real game).
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
            CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, registryKey, lookupProvider);
    }

    @Override
    protected IntrinsicTagAppender<T> tag(TagKey<T> tag) {
        // The game's provider takes a key extractor in its constructor to name each value; here
        // each id comes from the built-in registry for the provider's key.
        return new IntrinsicTagAppender<>(getOrCreateRawBuilder(tag), BuiltInRegistries.registry(registryKey));
    }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        private final Registry<T> registry;

        IntrinsicTagAppender(JsonArray entries, Registry<T> registry) {
            super(entries);
            this.registry = registry;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> add(T... values) {
            for (T value : values) {
                entries.add(registry.getKey(value).toString());
            }
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> addTag(TagKey<T> tag) {
            super.addTag(tag);
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> addTags(TagKey<T>... tags) {
            for (TagKey<T> tag : tags) {
                addTag(tag);
            }
            return this;
        }
    }
}
