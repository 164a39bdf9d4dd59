// Stand-in of Minecraft (not the real game): plain text formats.
package net.minecraft;

public enum ChatFormatting {
    DARK_AQUA,
    GRAY
}
