// Stand-in of Minecraft (not the real game).
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();

    public FeatureFlagSet allFlags() {
        return all;
    }
}
