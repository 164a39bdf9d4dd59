// Stand-in of Minecraft (not the real game): text is never drawn, so the font holds nothing.
package net.minecraft.client.gui;

public class Font {
}
