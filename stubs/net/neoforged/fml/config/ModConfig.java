// Stand-in of NeoForge (not the real loader).
package net.neoforged.fml.config;

import java.nio.file.Path;
import java.util.Locale;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfig {
    private final Type type;
    private final ModConfigSpec spec;
    private final ModContainer container;

    public ModConfig(Type type, ModConfigSpec spec, ModContainer container) {
        this.type = type;
        this.spec = spec;
        this.container = container;
    }

    public String getFileName() {
        return container.getModId() + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    // Host: reads (or creates) <configDir>/<fileName>.
    public void load(Path configDir) {
        spec.load(configDir.resolve(getFileName()));
    }

    public enum Type {
        COMMON, CLIENT, SERVER, STARTUP
    }
}
