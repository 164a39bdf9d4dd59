// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS, PASS_TO_DEFAULT_BLOCK_INTERACTION
}
