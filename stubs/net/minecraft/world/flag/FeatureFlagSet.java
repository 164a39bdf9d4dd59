// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
