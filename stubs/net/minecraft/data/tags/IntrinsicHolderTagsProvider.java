// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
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
        return new IntrinsicTagAppender<>();
    }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        @SafeVarargs
        public final IntrinsicTagAppender<T> add(T... values) {
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> addTag(TagKey<T> tag) {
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
