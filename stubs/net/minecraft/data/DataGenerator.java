// Stand-in of Minecraft (not the real game).
package net.minecraft.data;

import java.nio.file.*;
import java.util.*;

// Host: new DataGenerator(folder), fire GatherDataEvent with it, then run().
public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    public void run() {
        // Every file is written unconditionally here, while the game's cache-backed output skips
        // files whose content hash has not changed.
        CachedOutput output = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        };
        for (DataProvider provider : providers) {
            provider.run(output).join();
        }
    }
}
