// Stand-in of Minecraft (not the real game): plain mapping of data files under data/<namespace>/<prefix>/ to ids.
package net.minecraft.resources;

import com.google.gson.*;
import com.mojang.logging.LogUtils;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class FileToIdConverter {
    private final String prefix;
    private final String extension;

    public FileToIdConverter(String prefix, String extension) {
        this.prefix = prefix;
        this.extension = extension;
    }

    public static FileToIdConverter json(String prefix) {
        return new FileToIdConverter(prefix, ".json");
    }

    // Host: every matching JSON file in the data/ folders of the classpath, in classpath order (an id may repeat).
    public List<Map.Entry<ResourceLocation, JsonElement>> listJson() {
        List<Map.Entry<ResourceLocation, JsonElement>> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(FileToIdConverter.class.getClassLoader().getResources("data"))) {
                URI uri = url.toURI();
                Path root;
                try {
                    root = Path.of(uri);
                } catch (FileSystemNotFoundException e) {
                    FileSystems.newFileSystem(uri, Map.of());
                    root = Path.of(uri);
                }
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                        String name = root.relativize(file).toString().replace('\\', '/');
                        int slash = name.indexOf('/');
                        String path = name.substring(slash + 1);
                        // The game's converter lists files through a resource manager. This one
                        // matches path text on classpath files instead: the first folder is the
                        // namespace, and the id is the rest with the prefix folder and the
                        // extension cut off.
                        if (slash > 0 && path.startsWith(prefix + "/") && path.endsWith(extension)) {
                            try (Reader reader = Files.newBufferedReader(file)) {
                                found.add(Map.entry(ResourceLocation.fromNamespaceAndPath(name.substring(0, slash),
                                        path.substring(prefix.length() + 1, path.length() - extension.length())), JsonParser.parseReader(reader)));
                            } catch (JsonParseException e) {
                                LogUtils.getLogger().error("Skipping unreadable data file {}: {}", file, e.getMessage());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
