/*
 * Describes an Ore Washer recipe: an ingredient, how many matching items it needs, and one or more
 * PanningRecipe outputs. With random false the recipe must hold exactly one result; with random
 * true it may hold up to ten. Both the data codec and the network codec build recipes through the
 * constructor, so its checks apply to each. matches totals counts across every input stack, while
 * assemble and getResultItem return a copy of the first result entry.
 */
package com.rentebex.slimefunmod.recipe.orewasher;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.rentebex.slimefunmod.recipe.ModRecipes;
import com.rentebex.slimefunmod.recipe.panning.PanningRecipe;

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

public record OreWasherRecipe(Ingredient ingredient, int inputCount, boolean random, List<PanningRecipe.Output> results) implements Recipe<OreWasherRecipeInput>
{

    /**
     * The upper bound on result entries, enforced in the constructor.
     */
    public static final int MAX_OUTPUTS = 10;

    public OreWasherRecipe(Ingredient ingredient, int inputCount, boolean random, List<PanningRecipe.Output> results)
    {
        // Copies into an unmodifiable list, so changes to the caller's list can't reach the
        // recipe.
        results = List.copyOf(results);
        // Repeats the codec's 1 to 64 range. This also covers the stream codec, whose VAR_INT
        // accepts any int.
        if (inputCount < 1 || inputCount > 64) {
            throw new IllegalArgumentException("Ore Washer input_count must be from 1 to 64");
        }
        if (results.isEmpty() || results.size() > MAX_OUTPUTS) {
            throw new IllegalArgumentException("Ore Washer recipes must have 1 to " + MAX_OUTPUTS + " result entries");
        }
        // For example, random=false with two results throws, while random=true with one result is
        // accepted.
        if (!random && results.size() != 1) {
            throw new IllegalArgumentException("Fixed Ore Washer recipes must define exactly one result");
        }
        this.ingredient = ingredient;
        this.inputCount = inputCount;
        this.random = random;
        this.results = results;
    }

    @Override
    public boolean matches(OreWasherRecipeInput input, Level level)
    {
        // Adds up whole stack counts, so the requirement can be split across slots. With
        // inputCount 4, matching stacks of 3 and 2 give 5 and pass; non-matching stacks count
        // nothing.
        int matchingItems = 0;
        for (ItemStack stack : input.inputs()) {
            if (ingredient.test(stack)) {
                matchingItems += stack.getCount();
            }
        }
        return matchingItems >= inputCount;
    }

    @Override
    public ItemStack assemble(OreWasherRecipeInput input, HolderLookup.Provider registries)
    {
        // Returns a copy so the caller can change it without touching the stored result.
        return results.getFirst().stack().copy();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries)
    {
        return results.getFirst().stack().copy();
    }

    @Override
    public NonNullList<Ingredient> getIngredients()
    {
        // Ingredient.EMPTY is the list's default element; the only entry is the recipe's
        // ingredient.
        return NonNullList.of(Ingredient.EMPTY, ingredient);
    }

    @Override
    public boolean canCraftInDimensions(int width, int height)
    {
        // The recipe has no grid shape, so it accepts any dimensions.
        return true;
    }

    @Override
    public RecipeType<?> getType()
    {
        return ModRecipes.ORE_WASHER_TYPE.get();
    }

    @Override
    public RecipeSerializer<?> getSerializer()
    {
        return ModRecipes.ORE_WASHER_SERIALIZER.get();
    }

    public static class Serializer implements RecipeSerializer<OreWasherRecipe>
    {

        /**
         * input_count defaults to 1 and random to false, while results is required. intRange
         * rejects counts outside 1 to 64 while parsing.
         */
        public static final MapCodec<OreWasherRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                Ingredient.CODEC_NONEMPTY.fieldOf("ingredient").forGetter(OreWasherRecipe::ingredient),
                Codec.intRange(1, 64).optionalFieldOf("input_count", 1).forGetter(OreWasherRecipe::inputCount),
                Codec.BOOL.optionalFieldOf("random", false).forGetter(OreWasherRecipe::random),
                PanningRecipe.Output.CODEC.codec().listOf().fieldOf("results").forGetter(OreWasherRecipe::results)
        ).apply(instance, OreWasherRecipe::new));

        /**
         * Wire order is ingredient, count, random flag, results, and decoding follows that same
         * order.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, OreWasherRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC,
                OreWasherRecipe::ingredient,
                ByteBufCodecs.VAR_INT,
                OreWasherRecipe::inputCount,
                ByteBufCodecs.BOOL,
                OreWasherRecipe::random,
                PanningRecipe.Output.STREAM_CODEC.apply(ByteBufCodecs.list()),
                OreWasherRecipe::results,
                OreWasherRecipe::new
        );

        @Override
        public MapCodec<OreWasherRecipe> codec()
        {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, OreWasherRecipe> streamCodec()
        {
            return STREAM_CODEC;
        }
    }
}
