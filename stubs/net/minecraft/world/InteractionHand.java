// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
