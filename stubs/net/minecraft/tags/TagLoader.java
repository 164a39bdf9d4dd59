// Stand-in of Minecraft (not the real game): plain tag loading from data/<namespace>/tags/<registry>/ on the classpath.
package net.minecraft.tags;

import com.google.gson.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

import java.util.*;

public class TagLoader {
    // Host: binds every registry's tags from the tag files under tags/<registry>/ (call after registration).
    public static void loadAll() {
        Map<String, Map<ResourceLocation, List<String>>> byFolder = new HashMap<>();
        for (Map.Entry<ResourceLocation, JsonElement> file : FileToIdConverter.json("tags").listJson()) {
            String path = file.getKey().getPath();
            int slash = path.indexOf('/');
            JsonObject json = file.getValue().getAsJsonObject();
            List<String> list = byFolder.computeIfAbsent(path.substring(0, slash + 1), folder -> new LinkedHashMap<>())
                    .computeIfAbsent(ResourceLocation.fromNamespaceAndPath(file.getKey().getNamespace(), path.substring(slash + 1)), id -> new ArrayList<>());
            if (json.has("replace") && json.get("replace").getAsBoolean()) {
                list.clear();
            }
            for (JsonElement value : json.getAsJsonArray("values")) {
                list.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
            }
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            bind(registry, byFolder.getOrDefault(registry.key().location().getPath() + "/", Map.of()));
        }
    }

    private static <T> void bind(Registry<T> registry, Map<ResourceLocation, List<String>> entries) {
        Map<TagKey<T>, Set<T>> bound = new HashMap<>();
        for (ResourceLocation id : entries.keySet()) {
            bound.put(TagKey.create(registry.key(), id), resolve(registry, entries, id, new LinkedHashSet<>()));
        }
        registry.bindTags(bound);
    }

    private static <T> Set<T> resolve(Registry<T> registry, Map<ResourceLocation, List<String>> entries, ResourceLocation id, Set<ResourceLocation> seen) {
        Set<T> values = new LinkedHashSet<>();
        if (seen.add(id)) {
            for (String entry : entries.getOrDefault(id, List.of())) {
                if (entry.startsWith("#")) {
                    values.addAll(resolve(registry, entries, ResourceLocation.parse(entry.substring(1)), seen));
                } else {
                    // An unknown id is skipped silently, while in the game a missing required
                    // entry makes the whole tag fail to load with an error.
                    registry.getOptional(ResourceLocation.parse(entry)).ifPresent(values::add);
                }
            }
        }
        return values;
    }
}
