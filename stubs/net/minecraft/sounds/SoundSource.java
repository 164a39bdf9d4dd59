// Stand-in of Minecraft (not the real game): plain sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS,
    HOSTILE,
    PLAYERS
}
