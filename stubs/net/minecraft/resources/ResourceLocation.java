// Stand-in of Minecraft (not the real game): plain namespaced id.
package net.minecraft.resources;

import com.mojang.serialization.*;

public record ResourceLocation(String getNamespace, String getPath) implements Comparable<ResourceLocation> {
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(ResourceLocation::read, ResourceLocation::toString);

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    /**
     * This does no character check, unlike the game's parse, which throws on an invalid id; read
     * and tryParse do check.
     */
    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? withDefaultNamespace(id) : new ResourceLocation(colon == 0 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
    }

    public static ResourceLocation tryParse(String id) {
        return read(id).result().orElse(null);
    }

    public static DataResult<ResourceLocation> read(String id) {
        return id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? DataResult.success(parse(id)) : DataResult.error(() -> "Not a valid resource location: " + id);
    }

    @Override
    public String toString() {
        return getNamespace + ":" + getPath;
    }

    @Override
    public int compareTo(ResourceLocation other) {
        int byPath = getPath.compareTo(other.getPath);
        return byPath != 0 ? byPath : getNamespace.compareTo(other.getNamespace);
    }
}
