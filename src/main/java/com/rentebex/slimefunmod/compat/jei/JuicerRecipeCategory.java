/*
 * A JEI category that shows a juicer recipe on top of the upper-left 176 by 90 pixels of the
 * juicer GUI texture. Each recipe gets a slot for its ingredient, a fuel slot that accepts
 * anything tagged as juicer fuel, and five output slots.
 */
package com.rentebex.slimefunmod.compat.jei;

import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.recipe.juicer.JuicerRecipe;
import com.rentebex.slimefunmod.util.ModTags;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public final class JuicerRecipeCategory implements IRecipeCategory<JuicerRecipe> {
    private static final RecipeType<JuicerRecipe> TYPE = RecipeType.create("slimefun", "juicer", JuicerRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public JuicerRecipeCategory(IGuiHelper gui) {
        ResourceLocation texture =
                ResourceLocation.fromNamespaceAndPath("slimefun", "textures/gui/juicer/juicer_gui.png");
        this.background = gui.createDrawable(texture, 0, 0, 176, 90);
        this.icon = gui.createDrawableItemLike(ModBlocks.JUICER.get());
    }

    @Override
    public RecipeType<JuicerRecipe> getRecipeType() {
        return TYPE;
    }
    @Override
    public Component getTitle() {
        return Component.translatable("block.slimefun.juicer");
    }
    @Override
    public IDrawable getIcon() {
        return icon;
    }
    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, JuicerRecipe recipe, IFocusGroup focuses) {
        // Slot coordinates are pixel positions on the background texture.
        builder.addInputSlot(80, 10).addIngredients(recipe.ingredient());
        builder.addInputSlot(34, 30).addIngredients(Ingredient.of(ModTags.Items.JUICER_FUEL));
        // Five output positions in two rows: two slots at y 54 and three at y 72. Each slot shows
        // its own copy of the result, so all five display the same stack as separate instances.
        int[][] outputs = {{71, 54}, {89, 54}, {62, 72}, {80, 72}, {98, 72}};
        for (int[] position : outputs) {
            builder.addOutputSlot(position[0], position[1]).addItemStack(recipe.result().copy());
        }
    }
}
