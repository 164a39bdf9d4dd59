/*
 * Recipe pairing one ingredient with one fixed result, tested against the single stack of a
 * JuicerRecipeInput and tied to the juicer type and serializer in ModRecipes. The constructor
 * copies the result, and both assemble and getResultItem return new copies, so nothing outside can
 * alter the stored stack. Serializer carries two forms: CODEC for JSON recipe files, with the keys
 * "ingredient" and "result", and STREAM_CODEC for syncing to clients. Both rebuild recipes through
 * the canonical constructor.
 */
package com.rentebex.slimefunmod.recipe.juicer;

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

public record JuicerRecipe(Ingredient ingredient, ItemStack result) implements Recipe<JuicerRecipeInput> {
    public JuicerRecipe {
        // Copied so later changes to the passed stack do not reach the recipe.
        result = result.copy();
    }

    @Override
    public boolean matches(JuicerRecipeInput input, Level level) {
        // Only the input stack counts; the level argument is unused.
        return ingredient.test(input.input());
    }

    @Override
    public ItemStack assemble(JuicerRecipeInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        // The first argument is only NonNullList's default element; the list holds exactly one
        // entry, the ingredient.
        return NonNullList.of(Ingredient.EMPTY, ingredient);
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // A single input stack fits any grid.
        return true;
    }

    @Override
    public RecipeType<?> getType() {
        // ModRecipes holders are resolved on each call, so this works only once registration has
        // run.
        return ModRecipes.JUICER_TYPE.get();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.JUICER_SERIALIZER.get();
    }

    public static class Serializer implements RecipeSerializer<JuicerRecipe> {
        /**
         * JSON rejects an empty ingredient.
         */
        public static final MapCodec<JuicerRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(JuicerRecipe::ingredient),
                ItemStack.CODEC.fieldOf("result").forGetter(JuicerRecipe::result)).apply(instance, JuicerRecipe::new));
        /**
         * Writes the ingredient, then the result, and reads them back in the same order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, JuicerRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC, JuicerRecipe::ingredient,
                ItemStack.STREAM_CODEC, JuicerRecipe::result,
                JuicerRecipe::new);

        @Override
        public MapCodec<JuicerRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, JuicerRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
