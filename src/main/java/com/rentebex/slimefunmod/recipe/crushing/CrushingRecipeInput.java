/*
 * Wraps one stack as a single-slot recipe input. Index 0 returns it, and any other index throws
 * IndexOutOfBoundsException.
 */
package com.rentebex.slimefunmod.recipe.crushing;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record CrushingRecipeInput(ItemStack input) implements RecipeInput
{

    @Override
    public ItemStack getItem(int index)
    {
        if (index != 0) {
            throw new IndexOutOfBoundsException(index);
        }
        return input;
    }

    @Override
    public int size()
    {
        return 1;
    }
}
