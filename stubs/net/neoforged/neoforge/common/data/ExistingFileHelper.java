// Stand-in of NeoForge (not the real loader).
package net.neoforged.neoforge.common.data;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    // Stand-in: the game's own (minecraft) assets are not shipped, so they count as present; others must be a resource or generated.
    public boolean exists(ResourceLocation loc, PackType packType, String extension, String prefix) {
        String path = path(loc, packType, extension, prefix);
        return loc.getNamespace().equals("minecraft") || generated.contains(path) || getClass().getClassLoader().getResource(path) != null;
    }

    public void trackGenerated(ResourceLocation location, PackType packType, String suffix, String prefix) {
        generated.add(path(location, packType, suffix, prefix));
    }

    private static String path(ResourceLocation loc, PackType packType, String extension, String prefix) {
        return (packType == PackType.CLIENT_RESOURCES ? "assets/" : "data/") + loc.getNamespace() + "/" + prefix + "/" + loc.getPath() + extension;
    }
}
