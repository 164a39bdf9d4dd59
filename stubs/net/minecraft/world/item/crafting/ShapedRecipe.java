// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record ShapedRecipe(Map<String, Ingredient> key, List<String> pattern, ItemStack result) implements CraftingRecipe {
    static final MapCodec<ShapedRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.unboundedMap(Codec.STRING, Ingredient.CODEC_NONEMPTY).fieldOf("key").forGetter(ShapedRecipe::key),
            Codec.STRING.listOf().fieldOf("pattern").forGetter(ShapedRecipe::pattern),
            ItemStack.CODEC.fieldOf("result").forGetter(ShapedRecipe::result)).apply(instance, ShapedRecipe::new));

    @Override
    public boolean matches(CraftingInput input, Level level) {
        String cells = String.join("", pattern);
        // Compares the grid only with the pattern as written; Minecraft also accepts the pattern
        // mirrored left to right.
        return input.width() == pattern.get(0).length() && input.height() == pattern.size() && IntStream.range(0, input.size())
                .allMatch(i -> key.getOrDefault(cells.substring(i, i + 1), Ingredient.EMPTY).test(input.getItem(i)));
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RecipeSerializer.SHAPED_RECIPE;
    }
}
