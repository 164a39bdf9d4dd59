/*
 * Holds the single stack a MakeshiftSmelteryRecipe is tested against, seen as a one-slot input.
 */
package com.rentebex.slimefunmod.recipe.smelter;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record MakeshiftSmelteryRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        // Any index but 0 throws.
        if (index != 0) {
            throw new IndexOutOfBoundsException(index);
        }
        return input;
    }

    @Override
    public int size() {
        return 1;
    }
}
