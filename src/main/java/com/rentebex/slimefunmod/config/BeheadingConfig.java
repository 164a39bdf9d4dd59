package com.rentebex.slimefunmod.config;

import com.rentebex.slimefunmod.item.BeheadingHeadRegistry;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Configuration for the Sword of Beheading.
 * Extra entity → head mappings can be added via the config file so that
 * the Sword of Beheading supports modded mobs without any code changes.
 */
public final class BeheadingConfig {

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * A list of entity-to-head mappings in the format: {@code "modid:entity=modid:item"}.
     * Example: {@code "examplemod:custom_zombie=examplemod:zombie_head"}.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> EXTRA_HEAD_MAPPINGS;

    public static final ModConfigSpec SPEC;

    static {
        // Puts the keys under the "sword_of_beheading" section of the config file.
        BUILDER.push("sword_of_beheading");
        EXTRA_HEAD_MAPPINGS = BUILDER
                .comment("Additional entity-to-head mappings.",
                         "Format: modid:entity=modid:item",
                         "Example: examplemod:custom_zombie=examplemod:zombie_head")
                .defineList("extraHeadMappings", List.of(),
                        o -> o instanceof String s && s.contains("="));
        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    private BeheadingConfig() {}

    /**
     * Applies all config-defined mappings to the {@link BeheadingHeadRegistry}.
     */
    public static void applyMappings() {
        for (String entry : EXTRA_HEAD_MAPPINGS.get()) {
            // A limit of 2 keeps any later "=" in the item part. "a=" gives an empty item id,
            // which is still passed to register.
            String[] parts = entry.split("=", 2);
            // This only triggers for entries with no "=".
            if (parts.length != 2) {
                continue;
            }
            boolean registered = BeheadingHeadRegistry.register(parts[0].trim(), parts[1].trim());
            // A rejected mapping is logged and the loop continues with the next entry.
            if (!registered) {
                System.err.println("[SlimeFun] Invalid beheading head mapping: " + entry);
            }
        }
    }
}
