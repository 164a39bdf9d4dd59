/*
 * Recipe that turns one ingredient into a fixed output stack, matched against the single stack of
 * a MakeshiftSmelteryRecipeInput and registered through the makeshift smeltery type and serializer
 * in ModRecipes. The output is copied on construction and again on every assemble and
 * getResultItem call, so callers can't change the stored stack. The component and its JSON key are
 * "output" rather than "result" as in the crushing and juicer recipes, so recipe files for this
 * type need that key.
 */
package com.rentebex.slimefunmod.recipe.smelter;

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

public record MakeshiftSmelteryRecipe(Ingredient ingredient, ItemStack output) implements Recipe<MakeshiftSmelteryRecipeInput> {
    public MakeshiftSmelteryRecipe {
        // Copied so later changes to the passed stack do not reach the recipe.
        output = output.copy();
    }

    @Override
    public boolean matches(MakeshiftSmelteryRecipeInput input, Level level) {
        // The level is ignored; matching rests only on the ingredient test of the input stack.
        return ingredient.test(input.input());
    }

    @Override
    public ItemStack assemble(MakeshiftSmelteryRecipeInput input, HolderLookup.Provider registries) {
        return output.copy();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return output.copy();
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        // Ingredient.EMPTY is the list's fill value, not an entry; the result is a one-element
        // list.
        return NonNullList.of(Ingredient.EMPTY, ingredient);
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // A single input stack fits any grid.
        return true;
    }

    @Override
    public RecipeType<?> getType() {
        // Both lookups go through ModRecipes holders, which must already be registered when these
        // are called.
        return ModRecipes.MAKESHIFT_SMELTERY_TYPE.get();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.MAKESHIFT_SMELTERY_SERIALIZER.get();
    }

    public static class Serializer implements RecipeSerializer<MakeshiftSmelteryRecipe> {
        /**
         * JSON rejects an empty ingredient.
         */
        public static final MapCodec<MakeshiftSmelteryRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(MakeshiftSmelteryRecipe::ingredient),
                ItemStack.CODEC.fieldOf("output").forGetter(MakeshiftSmelteryRecipe::output)).apply(instance, MakeshiftSmelteryRecipe::new));
        /**
         * Network order is ingredient, then output, and the reader and writer share this order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, MakeshiftSmelteryRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC, MakeshiftSmelteryRecipe::ingredient,
                ItemStack.STREAM_CODEC, MakeshiftSmelteryRecipe::output,
                MakeshiftSmelteryRecipe::new);

        @Override
        public MapCodec<MakeshiftSmelteryRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, MakeshiftSmelteryRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
