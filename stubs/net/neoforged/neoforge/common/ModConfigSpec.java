// Stand-in of NeoForge (not the real loader).
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    // Host: reads the toml file, puts back defaults for missing or wrong values, drops invalid list
    // elements, and writes the corrected file with its comments.
    public void load(Path path) {
        try {
            Files.createDirectories(path.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig file = CommentedFileConfig.builder(path).sync().build();
        file.load();
        for (ConfigValue<?> value : values) {
            Object current = file.get(value.path);
            if (value.elementValidator != null && current instanceof List<?> list) {
                List<Object> kept = new ArrayList<>(list);
                kept.removeIf(value.elementValidator.negate());
                file.set(value.path, kept);
            } else if (current == null || value.elementValidator != null
                    || !value.defaultValue.getClass().isInstance(current)) {
                file.set(value.path, value.defaultValue);
            }
            if (value.comment != null) {
                file.setComment(value.path, value.comment);
            }
        }
        file.save();
        config = file;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String path) {
            currentPath.add(path);
            return this;
        }

        public Builder pop() {
            currentPath.removeLast();
            return this;
        }

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(path, defaultValue, null);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            return add(path, defaultValue, elementValidator);
        }

        private <T> ConfigValue<T> add(String path, T defaultValue, Predicate<Object> elementValidator) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.add(path);
            ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue, elementValidator, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            ModConfigSpec spec = new ModConfigSpec(List.copyOf(values));
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> elementValidator;
        private final String comment;
        private ModConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> elementValidator, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.elementValidator = elementValidator;
            this.comment = comment;
        }

        public T get() {
            // Before load has run, this stub gives the default value. NeoForge throws
            // IllegalStateException when a value is read before its config is loaded.
            T value = spec == null || spec.config == null ? null : spec.config.get(path);
            return value == null ? defaultValue : value;
        }
    }
}
