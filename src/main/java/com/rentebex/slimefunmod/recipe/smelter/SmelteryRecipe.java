/*
 * Defines a smeltery recipe matched against a 3x3 grid, either shaped or shapeless. A shaped
 * recipe keeps only its non-empty ingredients, each paired with a slot index in a width-by-height
 * pattern. Matching slides that pattern over every fitting grid offset, plain and mirrored left to
 * right, and requires every cell outside the pattern to be empty. A shapeless recipe needs the
 * number of occupied slots to equal the ingredient count and finds a one-to-one pairing by
 * backtracking. The constructor normalises and validates the data, and both codecs build through
 * it.
 */
package com.rentebex.slimefunmod.recipe.smelter;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.rentebex.slimefunmod.recipe.ModRecipes;

import java.util.ArrayList;
import java.util.Arrays;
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

public record SmelteryRecipe(List<Ingredient> ingredients, boolean shaped, List<Integer> slots,
                             int width, int height, ItemStack result) implements Recipe<SmelteryRecipeInput> {
    public SmelteryRecipe {
        // A shaped recipe given as a full 9-entry grid with no slots is compacted. For example,
        // [A, empty, B, then six empty] becomes ingredients [A, B] with slots [0, 2] and a 3x3
        // pattern.
        if (shaped && slots.isEmpty() && ingredients.size() == SmelteryRecipeInput.GRID_SIZE) {
            List<Ingredient> compactIngredients = new ArrayList<>();
            List<Integer> compactSlots = new ArrayList<>();
            for (int slot = 0; slot < ingredients.size(); slot++) {
                if (!ingredients.get(slot).isEmpty()) {
                    compactIngredients.add(ingredients.get(slot));
                    compactSlots.add(slot);
                }
            }
            ingredients = compactIngredients;
            slots = compactSlots;
            width = 3;
            height = 3;
        }
        // The copies are taken after compaction, so the stored lists are unmodifiable whichever
        // path was taken.
        ingredients = List.copyOf(ingredients);
        slots = List.copyOf(slots);
        result = result.copy();
        if (ingredients.isEmpty() || ingredients.size() > SmelteryRecipeInput.GRID_SIZE) {
            throw new IllegalArgumentException("Smeltery recipes must have 1 to 9 ingredients");
        }
        // A shaped recipe needs a width and height of 1 to 3 and one slot per ingredient. Because
        // the codec defaults width and height to 0, shaped data with explicit slots must state
        // both.
        if (shaped && (width < 1 || width > 3 || height < 1 || height > 3 || slots.size() != ingredients.size())) {
            throw new IllegalArgumentException("Invalid shaped Smeltery recipe dimensions or ingredient slots");
        }
        if (!shaped && !slots.isEmpty()) {
            throw new IllegalArgumentException("Shapeless Smeltery recipes cannot define ingredient slots");
        }
        // Width and height are reassigned above, so the lambda below needs effectively final
        // copies.
        int finalWidth = width;
        int finalHeight = height;
        // Each slot must lie in [0, width*height) and appear once; with width 2 and height 1, only
        // slots 0 and 1 are valid. Shapeless recipes have no slots and pass.
        if (slots.stream().anyMatch(slot -> slot < 0 || slot >= finalWidth * finalHeight) || slots.stream().distinct().count() != slots.size()) {
            throw new IllegalArgumentException("Invalid or repeated shaped Smeltery recipe slot");
        }
    }

    @Override
    public boolean matches(SmelteryRecipeInput input, Level level) {
        // Matching succeeds only on the server side; on the client this always returns false.
        if (level.isClientSide() || input.size() != SmelteryRecipeInput.GRID_SIZE) {
            return false;
        }
        if (shaped) {
            return matchesShaped(input);
        }
        List<ItemStack> occupied = new ArrayList<>();
        for (int slot = 0; slot < input.size(); slot++) {
            ItemStack stack = input.getItem(slot);
            if (!stack.isEmpty()) {
                occupied.add(stack);
            }
        }
        // The counts are compared first, so an extra item in the grid fails the match even when
        // every ingredient is satisfied.
        return occupied.size() == ingredients.size() && matchesIngredients(occupied, new boolean[ingredients.size()], 0);
    }

    private boolean matchesShaped(SmelteryRecipeInput input) {
        // The pattern is tried at every offset where it fits; a 2-wide pattern has X offsets 0 and
        // 1.
        for (int offsetY = 0; offsetY <= 3 - height; offsetY++) {
            for (int offsetX = 0; offsetX <= 3 - width; offsetX++) {
                if (matchesShapedAt(input, offsetX, offsetY, false) || matchesShapedAt(input, offsetX, offsetY, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesShapedAt(SmelteryRecipeInput input, int offsetX, int offsetY, boolean mirrored) {
        // This builds a reverse map from pattern cell to ingredient index, with -1 marking cells
        // that have no ingredient and so must be empty.
        int[] ingredientAt = new int[width * height];
        Arrays.fill(ingredientAt, -1);
        for (int i = 0; i < slots.size(); i++) {
            ingredientAt[slots.get(i)] = i;
        }
        for (int y = 0; y < SmelteryRecipeInput.GRID_SIZE / 3; y++) {
            for (int x = 0; x < SmelteryRecipeInput.GRID_SIZE / 3; x++) {
                int patternX = x - offsetX;
                int patternY = y - offsetY;
                int ingredientIndex = -1;
                if (patternX >= 0 && patternX < width && patternY >= 0 && patternY < height) {
                    if (mirrored) {
                        // Mirroring flips the column inside the pattern; with width 3, column 0
                        // reads column 2.
                        patternX = width - 1 - patternX;
                    }
                    ingredientIndex = ingredientAt[patternY * width + patternX];
                }
                ItemStack stack = input.getItem(y * 3 + x);
                // A cell outside the pattern, or one with no ingredient, must be empty; a cell
                // with an ingredient must pass that ingredient's test.
                if (ingredientIndex < 0 ? !stack.isEmpty() : !ingredients.get(ingredientIndex).test(stack)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Pairs occupied stacks with unused ingredients in order and backtracks on failure. This is
     * needed when a stack fits more than one ingredient. With ingredients [iron-or-gold, iron] and
     * stacks [iron, gold], iron first takes ingredient 0 and gold then fails ingredient 1. The
     * pairing is undone, iron takes ingredient 1, and gold takes ingredient 0.
     */
    private boolean matchesIngredients(List<ItemStack> occupied, boolean[] used, int slot) {
        if (slot == occupied.size()) {
            return true;
        }
        for (int ingredient = 0; ingredient < ingredients.size(); ingredient++) {
            if (!used[ingredient] && ingredients.get(ingredient).test(occupied.get(slot))) {
                used[ingredient] = true;
                if (matchesIngredients(occupied, used, slot + 1)) {
                    return true;
                }
                // The mark is cleared so later branches can use this ingredient again.
                used[ingredient] = false;
            }
        }
        return false;
    }

    @Override
    public ItemStack assemble(SmelteryRecipeInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        // For shaped recipes these are the compacted ingredients, so list positions are not grid
        // positions.
        return NonNullList.of(Ingredient.EMPTY, ingredients.toArray(Ingredient[]::new));
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // A shaped recipe needs the area of its pattern, for example 4 cells for 2x2; a shapeless
        // recipe needs as many cells as it has ingredients.
        return width * height >= (shaped ? this.width * this.height : ingredients.size());
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.SMELTERY_TYPE.get();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.SMELTERY_SERIALIZER.get();
    }

    public static class Serializer implements RecipeSerializer<SmelteryRecipe> {
        /**
         * Slots are optional and default to empty; width and height default to 0 and accept 0 to
         * 3. The constructor's shaped check then requires 1 to 3.
         */
        public static final MapCodec<SmelteryRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                Ingredient.CODEC.listOf(1, SmelteryRecipeInput.GRID_SIZE).fieldOf("ingredients").forGetter(SmelteryRecipe::ingredients),
                Codec.BOOL.fieldOf("shaped").forGetter(SmelteryRecipe::shaped),
                Codec.INT.listOf().optionalFieldOf("slots", List.of()).forGetter(SmelteryRecipe::slots),
                Codec.intRange(0, 3).optionalFieldOf("width", 0).forGetter(SmelteryRecipe::width),
                Codec.intRange(0, 3).optionalFieldOf("height", 0).forGetter(SmelteryRecipe::height),
                ItemStack.CODEC.fieldOf("result").forGetter(SmelteryRecipe::result)).apply(instance, SmelteryRecipe::new));
        /**
         * The VAR_INT fields carry no range here, so the constructor's checks guard the decoded
         * values.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, SmelteryRecipe> STREAM_CODEC = StreamCodec.composite(
                Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.list()), SmelteryRecipe::ingredients,
                ByteBufCodecs.BOOL, SmelteryRecipe::shaped,
                ByteBufCodecs.VAR_INT.apply(ByteBufCodecs.list()), SmelteryRecipe::slots,
                ByteBufCodecs.VAR_INT, SmelteryRecipe::width,
                ByteBufCodecs.VAR_INT, SmelteryRecipe::height,
                ItemStack.STREAM_CODEC, SmelteryRecipe::result,
                SmelteryRecipe::new);

        @Override
        public MapCodec<SmelteryRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, SmelteryRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
