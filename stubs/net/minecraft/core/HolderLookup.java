// Stand-in of Minecraft (not the real game): plain lookups into the host's registries.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
    interface Provider {
        @SuppressWarnings("unchecked")
        default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            return BuiltInRegistries.registry((ResourceKey<Registry<T>>) (ResourceKey<?>) key).asLookup();
        }
    }

    interface RegistryLookup<T> extends HolderLookup<T>, HolderGetter<T> {
    }
}
