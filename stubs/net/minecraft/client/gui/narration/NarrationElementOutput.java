// Stand-in of Minecraft (not the real game): narration is not spoken, so the output takes nothing.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
