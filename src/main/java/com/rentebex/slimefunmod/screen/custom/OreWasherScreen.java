/*
 * Draws the ore washer's container screen and sends its single button press to the server. Each
 * frame it refreshes the button's active flag from the menu. It draws the water tank at a height
 * proportional to the menu's water amount. It also adds hover tooltips for the tank, and for the
 * button when the button cannot be used.
 */
package com.rentebex.slimefunmod.screen.custom;

import com.rentebex.slimefunmod.block.entity.OreWasherEntity;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class OreWasherScreen extends AbstractContainerScreen<OreWasherMenu> {

    private static final ResourceLocation GUI_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("slimefun", "textures/gui/ore_washer/ore_washer_gui.png");
    private static final ResourceLocation BUTTON_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("slimefun", "textures/gui/ore_washer/ore_washer_button.png");
    // Textura de água vanilla, desenhada no tanque e tingida com fill() semitransparente.
    private static final ResourceLocation WATER_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("minecraft", "textures/block/water_flow.png");

    /**
     * These offsets are relative to the panel, and the tank spans the 52 pixel rows between
     * TANK_TOP and TANK_BOTTOM.
     */
    private static final int BUTTON_X = 64;
    private static final int BUTTON_Y = 31;
    private static final int TANK_X = 136;
    private static final int TANK_TOP = 17;
    private static final int TANK_BOTTOM = 69;
    private static final int TANK_WIDTH = 10;

    /**
     * Kept so render can update the button's active flag. It stays null until init runs.
     */
    private OreWasherButton button;

    public OreWasherScreen(OreWasherMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.imageWidth = 176;
        this.imageHeight = 176;
        // Places the title and inventory labels to match the 176x176 background.
        this.titleLabelY = 10;
        this.inventoryLabelY = 68;
    }

    @Override
    protected void init() {
        super.init();
        // The press sends button id 0 for this menu's containerId through the game mode, which
        // forwards it to the server-side menu; nothing in the slots changes locally.
        button = addRenderableWidget(new OreWasherButton(BUTTON_TEXTURE,
                leftPos + BUTTON_X,
                topPos + BUTTON_Y,
                () -> minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 0)));
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;
        guiGraphics.blit(GUI_TEXTURE, x, y, 0, 0, imageWidth, imageHeight, 256, 256);

        // Altura proporcional à capacidade do tanque (4000)
        int waterHeight = (TANK_BOTTOM - TANK_TOP) * menu.getWaterAmount() / OreWasherEntity.WATER_CAPACITY;
        // Multiplying before dividing keeps the integer division from collapsing to zero. Half the
        // capacity gives 52 / 2 = 26 rows. Any amount below capacity / 52 gives 0, so nothing is
        // drawn.
        if (waterHeight > 0) {
            int waterX = x + TANK_X;
            // The column grows upward from the tank bottom, so a height of 26 starts at y + 43.
            int waterY = y + TANK_BOTTOM - waterHeight;
            // Samples a TANK_WIDTH x waterHeight region from the top-left of the water texture, a
            // 32x1024 strip of 32x32 animation frames.
            guiGraphics.blit(WATER_TEXTURE, waterX, waterY, 0, 0,
                    TANK_WIDTH, waterHeight, 32, 1024);
            // An alpha of 0x80 blends the tint over the water texture at about half strength.
            guiGraphics.fill(waterX, waterY, waterX + TANK_WIDTH, waterY + waterHeight, 0x80456EDE);
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (button != null) {
            // Updated before super.render draws the widget, so the dimming and click blocking
            // match the current menu state.
            button.active = menu.canPressButton();
        }

        super.render(guiGraphics, mouseX, mouseY, partialTick);
        renderTooltip(guiGraphics, mouseX, mouseY);

        int tankX = leftPos + TANK_X;
        int tankY = topPos + TANK_TOP;
        // The horizontal bounds are half-open but the bottom bound is inclusive, so the hover area
        // also covers row TANK_BOTTOM.
        if (mouseX >= tankX && mouseX < tankX + TANK_WIDTH
                && mouseY >= tankY && mouseY <= topPos + TANK_BOTTOM) {
            guiGraphics.renderTooltip(font,
                    Component.literal(menu.getWaterAmount() + "/" + OreWasherEntity.WATER_CAPACITY),
                    mouseX, mouseY);
        }

        int buttonScreenX = leftPos + BUTTON_X;
        int buttonScreenY = topPos + BUTTON_Y;
        // The 18 here matches the button's frame size.
        if (mouseX >= buttonScreenX && mouseX < buttonScreenX + 18
                && mouseY >= buttonScreenY && mouseY < buttonScreenY + 18) {
            // A full output takes priority over low water. When the button is usable and water is
            // at least WATER_PER_CRAFT, no tooltip is drawn.
            Component tooltip = !menu.canPressButton()
                    ? Component.translatable("tooltip.slimefun.ore_washer.output_full")
                    : menu.getWaterAmount() < OreWasherEntity.WATER_PER_CRAFT
                    ? Component.translatable("tooltip.slimefun.ore_washer.water_required")
                    : null;
            if (tooltip != null) {
                guiGraphics.renderTooltip(font, tooltip, mouseX, mouseY);
            }
        }
    }
}
