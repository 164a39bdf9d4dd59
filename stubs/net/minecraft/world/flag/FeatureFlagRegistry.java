// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();

    public FeatureFlagSet allFlags() {
        return all;
    }
}
