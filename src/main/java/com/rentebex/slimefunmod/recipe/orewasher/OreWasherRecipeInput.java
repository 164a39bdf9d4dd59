/*
 * Holds the stacks offered to Ore Washer recipes. The constructor copies each stack into an
 * unmodifiable list, so later edits to the originals don't change what matches reads.
 */
package com.rentebex.slimefunmod.recipe.orewasher;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record OreWasherRecipeInput(List<ItemStack> inputs) implements RecipeInput
{

    public OreWasherRecipeInput
    {
        inputs = inputs.stream().map(ItemStack::copy).toList();
    }

    @Override
    public ItemStack getItem(int index)
    {
        return inputs.get(index);
    }

    @Override
    public int size()
    {
        return inputs.size();
    }
}
