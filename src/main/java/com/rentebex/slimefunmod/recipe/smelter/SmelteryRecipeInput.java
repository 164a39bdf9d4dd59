/*
 * Holds the smeltery's fixed nine-slot input, read by SmelteryRecipe as a row-major 3x3 grid (slot
 * = y*3 + x). The constructor rejects any other size and stores a copy of each stack in an
 * unmodifiable list.
 */
package com.rentebex.slimefunmod.recipe.smelter;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record SmelteryRecipeInput(List<ItemStack> items) implements RecipeInput {
    public static final int GRID_SIZE = 9;

    public SmelteryRecipeInput {
        if (items.size() != GRID_SIZE) {
            throw new IllegalArgumentException("Smeltery input must contain exactly 9 slots");
        }
        items = items.stream().map(ItemStack::copy).toList();
    }

    @Override
    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    @Override
    public int size() {
        return GRID_SIZE;
    }
}
