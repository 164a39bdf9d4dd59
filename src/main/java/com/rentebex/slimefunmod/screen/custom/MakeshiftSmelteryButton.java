/*
 * An 18x18 clickable widget that draws one of two frames from a 48x48 sprite sheet. It shows the
 * pressed frame between mouse press and release, and runs the caller-supplied action on each
 * click. It has an empty label and reports default button narration.
 */
package com.rentebex.slimefunmod.screen.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class MakeshiftSmelteryButton extends AbstractWidget {

    private static final int TEXTURE_WIDTH = 48;
    private static final int TEXTURE_HEIGHT = 48;
    private static final int FRAME_SIZE = 18;
    private static final int NORMAL_U = 5;
    private static final int PRESSED_U = 25;
    private static final int FRAME_V = 14;

    private final ResourceLocation texture;
    private final Runnable onPress;
    private boolean pressed;

    public MakeshiftSmelteryButton(ResourceLocation texture, int x, int y, Runnable onPress) {
        super(x, y, FRAME_SIZE, FRAME_SIZE, Component.empty());
        this.texture = texture;
        this.onPress = onPress;
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Resets the shader colour to white so a tint left by earlier drawing does not colour the
        // frame.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // Both frames share row v = 14 and sit 20 pixels apart, with the normal frame at u = 5 and
        // the pressed frame at u = 25.
        guiGraphics.blit(texture, getX(), getY(), pressed ? PRESSED_U : NORMAL_U, FRAME_V,
                FRAME_SIZE, FRAME_SIZE, TEXTURE_WIDTH, TEXTURE_HEIGHT);
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        // Set before the action runs, so the pressed frame stays visible until onRelease clears
        // it.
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
