/*
 * Defines a panning recipe that matches a single input stack against one ingredient and carries a
 * list of possible outputs, each with a percentage chance. Assembling returns a copy of the first
 * output only, and the chance values are stored but not applied here. The nested Serializer reads
 * recipes from data with a map codec and sends them to clients with a stream codec. Both build
 * through the canonical constructors, so the checks in PanningRecipe and Output run on every
 * decoded recipe.
 */
package com.rentebex.slimefunmod.recipe.panning;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.rentebex.slimefunmod.recipe.ModRecipes;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public record PanningRecipe(Ingredient ingredient, List<Output> results) implements Recipe<PanningRecipeInput> {
    /**
     * List.copyOf stores an unmodifiable snapshot, so later changes to the caller's list cannot
     * alter the recipe. It also rejects null elements.
     */
    public PanningRecipe {
        results = List.copyOf(results);
    }

    @Override
    public boolean matches(PanningRecipeInput input, Level level) {
        // Only the one wrapped stack is tested, so the level plays no part in matching.
        return ingredient.test(input.input());
    }

    @Override
    public ItemStack assemble(PanningRecipeInput input, HolderLookup.Provider registries) {
        // An empty results list yields ItemStack.EMPTY. Otherwise the caller gets a copy of the
        // first output, so changing it cannot change the stored stack.
        return results.isEmpty() ? ItemStack.EMPTY : results.getFirst().stack().copy();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return results.isEmpty() ? ItemStack.EMPTY : results.getFirst().stack().copy();
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        // NonNullList.of uses Ingredient.EMPTY as the default and the single ingredient as the
        // only element, giving a one-entry list.
        return NonNullList.of(Ingredient.EMPTY, ingredient);
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Panning has no grid, so every size is accepted.
        return true;
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.PANNING_TYPE.get();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.PANNING_SERIALIZER.get();
    }

    public record Output(ItemStack stack, float chancePercent) {
        public static final MapCodec<Output> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(ItemStack.CODEC.fieldOf("item").forGetter(Output::stack),
                Codec.floatRange(0.0f, 100.0f).fieldOf("chance_percent").forGetter(Output::chancePercent)).apply(instance, Output::new));
        /**
         * Unlike the map codec, this stream codec reads the chance as a plain FLOAT with no range,
         * so the constructor check below is what rejects bad values arriving over the network.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, Output> STREAM_CODEC = StreamCodec.composite(ItemStack.STREAM_CODEC, Output::stack,
                ByteBufCodecs.FLOAT, Output::chancePercent, Output::new);

        public Output {
            // The stack is copied so that later changes to the caller's stack do not leak into the
            // recipe.
            stack = stack.copy();
            // isFinite is needed because NaN fails both comparisons: NaN < 0 and NaN > 100 are
            // both false, so NaN would pass the range test alone.
            if (!Float.isFinite(chancePercent) || chancePercent < 0.0f || chancePercent > 100.0f) {
                throw new IllegalArgumentException("Panning output chance must be between 0 and 100");
            }
        }
    }

    public static class Serializer implements RecipeSerializer<PanningRecipe> {
        /**
         * CODEC_NONEMPTY refuses an empty ingredient, but the results list may be empty; such a
         * recipe then assembles to ItemStack.EMPTY.
         */
        public static final MapCodec<PanningRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(PanningRecipe::ingredient),
                Output.CODEC.codec().listOf().fieldOf("results").forGetter(PanningRecipe::results)).apply(instance, PanningRecipe::new));
        public static final StreamCodec<RegistryFriendlyByteBuf, PanningRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC, PanningRecipe::ingredient,
                Output.STREAM_CODEC.apply(ByteBufCodecs.list()), PanningRecipe::results,
                PanningRecipe::new);

        @Override
        public MapCodec<PanningRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, PanningRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
