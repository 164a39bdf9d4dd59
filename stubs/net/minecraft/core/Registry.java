// Stand-in of Minecraft (not the real game): plain registry, ids to values in registration order, with tag contents bound by the host.
package net.minecraft.core;

import com.mojang.serialization.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

import java.util.*;
import java.util.stream.Stream;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    // Host: adds an entry (vanilla holder classes and RegisterEvent use this).
    public <V extends T> V register(ResourceLocation id, V value) {
        // A repeated id replaces the earlier entry, and the earlier value still maps back to that
        // id; Minecraft's registry throws on a duplicate key and refuses entries once frozen.
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
        byId.put(id, holder);
        byValue.put(value, holder);
        return value;
    }

    // Host: replaces every tag's contents (the tag loader calls this).
    public void bindTags(Map<TagKey<T>, Set<T>> contents) {
        tags.clear();
        tags.putAll(contents);
    }

    // Host: the values in a tag, empty when unbound.
    public Set<T> tagValues(TagKey<T> tag) {
        return tags.getOrDefault(tag, Set.of());
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().location();
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Optional<T> getOptional(ResourceLocation id) {
        return Optional.ofNullable(get(id));
    }

    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder != null ? holder : Holder.direct(value);
    }

    public HolderLookup.RegistryLookup<T> asLookup() {
        return holderKey -> Optional.ofNullable(byId.get(holderKey.location()));
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    public Stream<T> stream() {
        return byId.values().stream().map(Holder.Reference::value);
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }

    public Codec<T> byNameCodec() {
        return ResourceLocation.CODEC.flatXmap(id -> containsKey(id) ? DataResult.success(get(id)) : DataResult.error(() -> "Unknown registry key in " + key.location() + ": " + id),
                value -> byValue.containsKey(value) ? DataResult.success(getKey(value)) : DataResult.error(() -> "Unknown registry element in " + key.location() + ": " + value));
    }
}
