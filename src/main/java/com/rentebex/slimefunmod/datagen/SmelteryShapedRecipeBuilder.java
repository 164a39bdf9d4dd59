/*
 * Builds a shaped Smeltery recipe for data generation. Rows are added with pattern and symbols are
 * bound to ingredients with define. Save then flattens the grid into matching lists of ingredients
 * and slot indexes and sends a SmelteryRecipe to the recipe output. Rule breaks during building
 * throw IllegalArgumentException, and problems found at save throw IllegalStateException.
 */
package com.rentebex.slimefunmod.datagen;

import com.rentebex.slimefunmod.recipe.smelter.SmelteryRecipe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public final class SmelteryShapedRecipeBuilder {
    private final ItemStack result;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, Ingredient> key = new HashMap<>();

    private SmelteryShapedRecipeBuilder(ItemStack result) {
        // The stack is copied so that later changes to the caller's stack cannot alter the recipe
        // result.
        this.result = result.copy();
    }

    public static SmelteryShapedRecipeBuilder shaped(ItemStack result) {
        return new SmelteryShapedRecipeBuilder(result);
    }

    public SmelteryShapedRecipeBuilder pattern(String row) {
        // This rejects an empty row, a row wider than 3, or a fourth row.
        if (row.isEmpty() || row.length() > 3 || pattern.size() >= 3) {
            throw new IllegalArgumentException("Smeltery pattern must be between 1x1 and 3x3");
        }
        // The first row fixes the grid width, and every later row must match it.
        if (!pattern.isEmpty() && pattern.getFirst().length() != row.length()) {
            throw new IllegalArgumentException("All Smeltery pattern rows must have the same width");
        }
        pattern.add(row);
        return this;
    }

    public SmelteryShapedRecipeBuilder define(char symbol, ItemLike item) {
        return define(symbol, Ingredient.of(item));
    }

    public SmelteryShapedRecipeBuilder define(char symbol, Ingredient ingredient) {
        // putIfAbsent returns the earlier ingredient for a repeated symbol, so the first binding
        // stays and the call throws; a space is refused because save treats it as an empty cell.
        if (symbol == ' ' || key.putIfAbsent(symbol, ingredient) != null) {
            throw new IllegalArgumentException("Invalid or duplicate Smeltery pattern symbol: " + symbol);
        }
        return this;
    }

    public void save(RecipeOutput output, String name) {
        if (pattern.isEmpty()) {
            throw new IllegalStateException("Smeltery recipe pattern is empty");
        }
        List<Ingredient> ingredients = new ArrayList<>();
        List<Integer> slots = new ArrayList<>();
        Map<Character, Integer> usages = new HashMap<>();
        for (int row = 0; row < pattern.size(); row++) {
            String line = pattern.get(row);
            for (int column = 0; column < line.length(); column++) {
                char symbol = line.charAt(column);
                if (symbol == ' ') {
                    continue;
                }
                Ingredient ingredient = key.get(symbol);
                if (ingredient == null) {
                    throw new IllegalStateException("Undefined Smeltery pattern symbol: " + symbol);
                }
                ingredients.add(ingredient);
                // The slot index is row-major over the fixed width, so row 1, column 2 in a 3-wide
                // grid gives 1*3+2 = 5.
                slots.add(row * line.length() + column);
                usages.merge(symbol, 1, Integer::sum);
            }
        }
        if (ingredients.isEmpty()) {
            throw new IllegalStateException("Smeltery pattern has no ingredients");
        }
        // Every defined symbol must appear in the grid; a key entry that is never used fails the
        // save.
        for (char symbol : key.keySet()) {
            if (!usages.containsKey(symbol)) {
                throw new IllegalStateException("Unused Smeltery pattern symbol: " + symbol);
            }
        }
        // The id becomes slimefun:smeltery/<name>, the width comes from the first row and the
        // height from the row count; the trailing null attaches no advancement.
        output.accept(
                ResourceLocation.fromNamespaceAndPath("slimefun", "smeltery/" + name),
                new SmelteryRecipe(ingredients, true, slots, pattern.getFirst().length(), pattern.size(), result),
                null);
    }
}
