/*
 * Draws the juicer's container screen. It lays down a 176x177 background, then two gauges that
 * fill from the bottom up, with heights taken straight from the menu's fuel-bar and cook-progress
 * values. Slot tooltips are drawn last.
 */
package com.rentebex.slimefunmod.screen.custom;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class JuicerScreen extends AbstractContainerScreen<JuicerMenu> {

    private static final ResourceLocation GUI  = ResourceLocation.fromNamespaceAndPath("slimefun", "textures/gui/juicer/juicer_gui.png");
    private static final ResourceLocation FUEL = ResourceLocation.fromNamespaceAndPath("slimefun", "textures/gui/juicer/ice_fuel.png");
    private static final ResourceLocation BUBBLES = ResourceLocation.fromNamespaceAndPath("slimefun", "textures/gui/juicer/bubbles_progress.png");

    public JuicerScreen(JuicerMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // Sizes the panel to the background texture, and moves the player-inventory label to fit
        // the taller layout.
        this.imageWidth      = 176;
        this.imageHeight     = 177;
        this.inventoryLabelY = 82;
    }

    @Override
    protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        int x = (width  - imageWidth)  / 2;
        int y = (height - imageHeight) / 2;

        g.blit(GUI, x, y, 0, 0, imageWidth, imageHeight, 256, 256);

        // Ice fuel bar (texture 4x22, fill bottom-up)
        int fuel = menu.getFuelBarHeight();
        // Blitting from v = 22 - fuel anchors the drawn part at the bar's bottom edge, y + 49. A
        // fuel of 11 copies texture rows 11 to 21 onto screen rows y + 38 to y + 48. The value
        // must stay within 0 to 22, the texture height.
        if (fuel > 0) {
            g.blit(FUEL, x + 56, y + 49 - fuel, 0, 22 - fuel, 4, fuel, 4, 22);
        }

        // Bubbles fill bottom-up (texture 10x20)
        int prog = menu.getCookProgress();
        // Uses the same anchoring with a 20-high texture and a bottom edge at y + 50. A progress
        // of 5 copies rows 15 to 19 onto y + 45 to y + 49.
        if (prog > 0) {
            g.blit(BUBBLES, x + 83, y + 50 - prog, 0, 20 - prog, 10, prog, 10, 20);
        }
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        super.render(g, mouseX, mouseY, partialTick);
        // Drawn after super.render so hovered-slot tooltips appear above the background, the
        // gauges and the items.
        renderTooltip(g, mouseX, mouseY);
    }
}
