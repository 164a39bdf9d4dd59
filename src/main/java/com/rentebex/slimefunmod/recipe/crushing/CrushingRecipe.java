/*
 * Recipe with one ingredient and one fixed result, matched against the single stack of a
 * CrushingRecipeInput and bound to the crushing type and serializer held in ModRecipes. The
 * compact constructor copies the result, and assemble and getResultItem each return a fresh copy,
 * so the stored stack never leaves the record. The nested Serializer reads recipes from JSON with
 * CODEC and sends them over the network with STREAM_CODEC. Both build through the canonical
 * constructor, so decoded results are copied as well.
 */
package com.rentebex.slimefunmod.recipe.crushing;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.rentebex.slimefunmod.recipe.ModRecipes;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record CrushingRecipe(Ingredient ingredient, ItemStack result) implements Recipe<CrushingRecipeInput> {
    public CrushingRecipe {
        // Copied so later changes to the passed stack do not reach the recipe.
        result = result.copy();
    }

    @Override
    public boolean matches(CrushingRecipeInput input, Level level) {
        // The level isn't consulted; the ingredient test on the one input stack decides alone.
        return ingredient.test(input.input());
    }

    @Override
    public ItemStack assemble(CrushingRecipeInput input, HolderLookup.Provider registries) {
        // A new stack on each call, so whatever the caller does with it, such as growing an output
        // slot, leaves the recipe's result unchanged.
        return result.copy();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        // NonNullList.of takes the fill value first, so this is a one-element list holding just
        // the ingredient.
        return NonNullList.of(Ingredient.EMPTY, ingredient);
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // A single input stack fits any grid.
        return true;
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.CRUSHING_TYPE.get();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.CRUSHING_SERIALIZER.get();
    }

    public static class Serializer implements RecipeSerializer<CrushingRecipe> {
        /**
         * JSON rejects an empty ingredient.
         */
        public static final MapCodec<CrushingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(CrushingRecipe::ingredient),
                ItemStack.CODEC.fieldOf("result").forGetter(CrushingRecipe::result)).apply(instance, CrushingRecipe::new));
        public static final StreamCodec<RegistryFriendlyByteBuf, CrushingRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC, CrushingRecipe::ingredient,
                ItemStack.STREAM_CODEC, CrushingRecipe::result,
                CrushingRecipe::new);

        @Override
        public MapCodec<CrushingRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, CrushingRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
