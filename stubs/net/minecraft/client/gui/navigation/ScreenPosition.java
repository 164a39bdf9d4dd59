// Stand-in of Minecraft (not the real game): a point on the screen.
package net.minecraft.client.gui.navigation;

public record ScreenPosition(int x, int y) {
}
