/*
 * The same 18x18 two-frame button as the smeltery one, except that it greys itself out while
 * inactive. The owning screen toggles active, and the base widget only routes clicks to onClick
 * while active, so a dimmed button also ignores presses.
 */
package com.rentebex.slimefunmod.screen.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class OreWasherButton extends AbstractWidget {

    private static final int TEXTURE_WIDTH = 48;
    private static final int TEXTURE_HEIGHT = 48;
    private static final int FRAME_SIZE = 18;
    private static final int NORMAL_U = 5;
    private static final int PRESSED_U = 25;
    private static final int FRAME_V = 14;

    private final ResourceLocation texture;
    private final Runnable onPress;
    private boolean pressed;

    public OreWasherButton(ResourceLocation texture, int x, int y, Runnable onPress) {
        super(x, y, FRAME_SIZE, FRAME_SIZE, Component.empty());
        this.texture = texture;
        this.onPress = onPress;
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Scaling the red, green and blue channels by 0.55 darkens the frame and leaves its alpha
        // untouched.
        float shade = active ? 1.0F : 0.55F;
        RenderSystem.setShaderColor(shade, shade, shade, 1.0F);
        guiGraphics.blit(texture, getX(), getY(), pressed ? PRESSED_U : NORMAL_U, FRAME_V,
                FRAME_SIZE, FRAME_SIZE, TEXTURE_WIDTH, TEXTURE_HEIGHT);
        // Restores white so the dimming does not leak into widgets or text drawn afterwards.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        // Stays true until onRelease, so the frame at u = 25 is drawn for as long as the mouse is
        // held down.
        pressed = true;
        onPress.run();
    }

    @Override
    public void onRelease(double mouseX, double mouseY) {
        pressed = false;
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
        defaultButtonNarrationText(narrationElementOutput);
    }
}
