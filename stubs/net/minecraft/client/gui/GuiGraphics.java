// Stand-in of Minecraft (not the real game): nothing is drawn; every draw call is recorded in `calls` for tests to read.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    /** A recorded call: method name, arguments (blit's u and v as ints), shader colour at the time. */
    public record Call(String name, List<Object> args, float[] shaderColor) {
    }

    public final List<Call> calls = new ArrayList<>();

    private void record(String name, Object... args) {
        calls.add(new Call(name, Arrays.asList(args), RenderSystem.getShaderColor()));
    }

    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blit(texture, x, y, u, v, width, height, 256, 256);
    }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth,
            int textureHeight) {
        record("blit", texture, x, y, (int) u, (int) v, width, height, textureWidth, textureHeight);
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        record("fill", minX, minY, maxX, maxY, color);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        record("drawString", text.getString(), x, y, color);
        return x;
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        record("renderItem", stack, x, y);
    }

    public void renderTooltip(Font font, Component text, int x, int y) {
        record("renderTooltip", text.getString(), x, y);
    }

    public void renderTooltip(Font font, ItemStack stack, int x, int y) {
        record("renderTooltip", stack, x, y);
    }
}
