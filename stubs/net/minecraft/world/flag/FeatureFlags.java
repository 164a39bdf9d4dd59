// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
    public static final FeatureFlagSet VANILLA_SET = REGISTRY.allFlags();
}
