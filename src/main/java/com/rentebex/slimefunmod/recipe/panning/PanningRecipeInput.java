/*
 * Wraps one stack as a single-slot recipe input: index 0 returns that stack and any other index
 * throws IndexOutOfBoundsException.
 */
package com.rentebex.slimefunmod.recipe.panning;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record PanningRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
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
