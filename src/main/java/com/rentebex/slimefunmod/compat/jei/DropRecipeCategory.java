/*
 * A generic JEI category that shows one input ingredient and a list of possible drops with their
 * chances. The caller supplies functions that pull the input, the drops and an optional tooltip
 * note from each recipe. setRecipe creates the slots without positions, and createRecipeExtras
 * then places them: the outputs go into a scrolling grid at the bottom and the input sits above
 * the grid's left edge. createRecipeExtras relies on setRecipe having added the input slot, since
 * it takes the first input slot.
 */
package com.rentebex.slimefunmod.compat.jei;

import java.util.List;
import java.util.function.Function;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotDrawablesView;
import mezz.jei.api.gui.placement.HorizontalAlignment;
import mezz.jei.api.gui.placement.VerticalAlignment;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.gui.widgets.IScrollGridWidget;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public final class DropRecipeCategory<T extends Recipe<?>> implements IRecipeCategory<T> {
    private static final int WIDTH = 142;
    private static final int HEIGHT = 110;

    private final RecipeType<T> type;
    private final Component title;
    private final IDrawable icon;
    private final Function<T, Ingredient> input;
    private final Function<T, List<Drop>> drops;
    private final Function<T, Component> inputNote;

    /**
     * chancePercent is already a percentage, so 12.5 means 12.5%.
     */
    public record Drop(ItemStack stack, float chancePercent) {
    }

    public DropRecipeCategory(IGuiHelper gui, RecipeType<T> type, Component title, ItemStack icon,
            Function<T, Ingredient> input, Function<T, List<Drop>> drops, Function<T, Component> inputNote) {
        this.type = type;
        this.title = title;
        this.icon = gui.createDrawableItemStack(icon);
        this.input = input;
        this.drops = drops;
        this.inputNote = inputNote;
    }

    @Override
    public RecipeType<T> getRecipeType() {
        return type;
    }
    @Override
    public Component getTitle() {
        return title;
    }
    @Override
    public IDrawable getIcon() {
        return icon;
    }
    @Override
    public int getWidth() {
        return WIDTH;
    }
    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses) {
        // The input slot gets no position here; createRecipeExtras places it.
        builder.addInputSlot().addIngredients(input.apply(recipe)).setStandardSlotBackground()
                .addRichTooltipCallback((slot, tooltip) -> {
                    // The note is fetched each time the tooltip is built. A null note adds
                    // nothing.
                    Component note = inputNote.apply(recipe);
                    if (note != null) {
                        tooltip.add(note);
                    }
                });
        for (Drop drop : drops.apply(recipe)) {
            // Each drop gets its own output slot, and the tooltip lambda captures that drop, so
            // every slot shows its own chance.
            builder.addOutputSlot().addItemStack(drop.stack())
                    .addRichTooltipCallback((slot, tooltip) -> tooltip.add(
                            Component.translatable("category.slimefun.jei.drop_chance", formatChance(drop.chancePercent()))
                                    .withStyle(ChatFormatting.GRAY)));
        }
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, T recipe, IFocusGroup focuses) {
        IRecipeSlotDrawablesView recipeSlots = builder.getRecipeSlots();
        List<IRecipeSlotDrawable> outputSlots = recipeSlots.getSlots(RecipeIngredientRole.OUTPUT);
        // The output slots go into a grid 7 wide and 5 rows tall, which scrolls when there are
        // more than 35 drops.
        IScrollGridWidget grid = builder.addScrollGridWidget(outputSlots, 7, 5);
        // The grid is centred horizontally and pushed to the bottom of the 142 by 110 area, which
        // leaves room above it for the input slot.
        grid.setPosition(0, 0, WIDTH, HEIGHT, HorizontalAlignment.CENTER, VerticalAlignment.BOTTOM);

        // The input slot goes one pixel right of the grid's left edge and one pixel from the top,
        // so it lines up with the grid's first column.
        recipeSlots.getSlots(RecipeIngredientRole.INPUT).getFirst()
                .setPosition(grid.getScreenRectangle().position().x() + 1, 1);
    }

    /**
     * Whole values drop the decimal part: 25.0 gives "25%" and 12.5 gives "12.5%".
     */
    private static String formatChance(float chance) {
        return (chance == (int) chance ? Integer.toString((int) chance) : Float.toString(chance)) + "%";
    }
}
