// Stand-in of Minecraft (not the real game).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
