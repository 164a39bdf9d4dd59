package com.rentebex.slimefunmod.screen.custom.smelter;

import com.rentebex.slimefunmod.screen.custom.MakeshiftSmelteryButton;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Standard 176x166 panel cut from a 256x256 sheet, laid out as SmelteryMenu places its slots; the
 * flame sprite sits right of the panel at u=176.
 */
public class SmelteryScreen extends AbstractContainerScreen<SmelteryMenu> {
    private static final ResourceLocation GUI_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("slimefun", "textures/gui/smeltery/smeltery_gui.png");
    private static final ResourceLocation BUTTON_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("slimefun", "textures/gui/smeltery/smeltery_button.png");

    // Between the 3x3 grid and the output slot at x 124.
    private static final int BUTTON_X = 95;
    private static final int BUTTON_Y = 34;

    public SmelteryScreen(SmelteryMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void init() {
        super.init();
        // Button id 0 is the smelt button that SmelteryMenu.clickMenuButton handles.
        addRenderableWidget(new MakeshiftSmelteryButton(BUTTON_TEXTURE, leftPos + BUTTON_X, topPos + BUTTON_Y,
                () -> minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 0)));
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.blit(GUI_TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight, 256, 256);
        // A 14x14 flame under the button while the block below gives heat.
        if (menu.getSmelteryEntity().isHeated()) {
            guiGraphics.blit(GUI_TEXTURE, leftPos + BUTTON_X + 2, topPos + 55, 176, 0, 14, 14, 256, 256);
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
