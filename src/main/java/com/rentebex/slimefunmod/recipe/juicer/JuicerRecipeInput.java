package com.rentebex.slimefunmod.recipe.juicer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record JuicerRecipeInput(ItemStack input) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        // Only slot 0 exists, as in the other single-slot machine inputs.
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
