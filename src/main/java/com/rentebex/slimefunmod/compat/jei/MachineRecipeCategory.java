/*
 * A generic JEI category for machine recipes, laid out either as a 3 by 3 grid with an arrow and
 * an output, or as a single input, an arrow and an output. The caller supplies functions that
 * extract the inputs, the output and optional grid positions from each recipe. The layout enum
 * decides the category size and the slot placement in setRecipe. It also decides where the arrow
 * comes from: draw paints it for the grid layout, and createRecipeExtras adds it as a widget for
 * the single-input layout.
 */
package com.rentebex.slimefunmod.compat.jei;

import com.rentebex.slimefunmod.recipe.smelter.SmelteryRecipe;

import java.util.List;
import java.util.function.Function;
import java.util.stream.IntStream;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

public final class MachineRecipeCategory<T extends Recipe<?>> implements IRecipeCategory<T> {
    public enum Layout {CRAFTING, STONECUTTING}

    private final RecipeType<T> type;
    private final Component title;
    private final IDrawable icon;
    private final IDrawableStatic arrow;
    private final Function<T, List<Ingredient>> inputs;
    private final Function<T, ItemStack> output;
    /**
     * May be null, in which case the inputs fill grid cells 0, 1, 2 and so on in order. Otherwise
     * the list it returns needs at least as many entries as there are inputs.
     */
    private final Function<T, List<Integer>> shapedPositions;
    private final Layout layout;

    public MachineRecipeCategory(IGuiHelper gui, RecipeType<T> type, String title, ItemStack icon,
            Function<T, List<Ingredient>> inputs, Function<T, ItemStack> output, Layout layout,
            Function<T, List<Integer>> shapedPositions) {
        this.type = type;
        this.title = Component.translatable(title);
        this.icon = gui.createDrawableIngredient(VanillaTypes.ITEM_STACK, icon);
        this.arrow = gui.getRecipeArrow();
        this.inputs = inputs;
        this.output = output;
        this.layout = layout;
        this.shapedPositions = shapedPositions;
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
        // The grid layout fits three 18-pixel slots, the arrow and the output in 116 by 54. The
        // single-input layout fits in 82 by 34.
        return layout == Layout.CRAFTING ? 116 : 82;
    }

    @Override
    public int getHeight() {
        return layout == Layout.CRAFTING ? 54 : 34;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses) {
        List<Ingredient> recipeInputs = inputs.apply(recipe);
        if (layout == Layout.CRAFTING) {
            // Only smeltery recipes can be shown as shapeless; every other recipe type is shown as
            // shaped.
            if (recipe instanceof SmelteryRecipe smelteryRecipe && !smelteryRecipe.shaped()) {
                builder.setShapeless();
            }
            List<Integer> positions = shapedPositions == null
                    ? IntStream.range(0, recipeInputs.size()).boxed().toList() : shapedPositions.apply(recipe);
            for (int i = 0; i < recipeInputs.size(); i++) {
                int position = positions.get(i);
                // Cell indices run row by row. Cell 5, for example, is column 2 and row 1, which
                // gives x 37 and y 19.
                builder.addInputSlot(1 + (position % 3) * 18, 1 + (position / 3) * 18)
                        .setStandardSlotBackground().addIngredients(recipeInputs.get(i));
            }
            // The output slot at y 19 sits level with the grid's middle row.
            builder.addOutputSlot(95, 19).setOutputSlotBackground().addItemStack(output.apply(recipe));
        } else {
            // Only the first input is shown. An empty input list shows just the output.
            if (!recipeInputs.isEmpty()) {
                builder.addInputSlot(1, 9).setStandardSlotBackground().addIngredients(recipeInputs.getFirst());
            }
            builder.addOutputSlot(61, 9).setOutputSlotBackground().addItemStack(output.apply(recipe));
        }
    }

    @Override
    public void draw(T recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {
        if (layout == Layout.CRAFTING) {
            // The arrow goes at x 61 and is centred vertically in the 54-pixel height.
            arrow.draw(graphics, 61, (54 - arrow.getHeight()) / 2);
        }
    }

    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, T recipe, IFocusGroup focuses) {
        if (layout == Layout.STONECUTTING) {
            // The single-input layout uses an arrow widget between the slots at x 1 and x 61,
            // instead of drawing the arrow in draw.
            builder.addRecipeArrow().setPosition(26, 9);
        }
    }
}
