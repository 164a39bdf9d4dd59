// Stand-in of Minecraft (not the real game).
package net.minecraft.data.recipes;

import com.google.gson.*;
import com.mojang.serialization.JsonOps;
import java.util.Locale;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class CraftingRecipeBuilder implements RecipeBuilder {
    private final Item result;
    // Host: the recipe's JSON, filled in as the builder is called.
    protected final JsonObject json = new JsonObject();

    CraftingRecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.result = result.asItem();
        json.addProperty("type", type);
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        json.add("result", ItemStack.CODEC.encodeStart(JsonOps.INSTANCE, new ItemStack(this.result, count)).getOrThrow());
    }

    static JsonElement encode(Ingredient ingredient) {
        return Ingredient.CODEC_NONEMPTY.encodeStart(JsonOps.INSTANCE, ingredient).getOrThrow();
    }

    /**
     * The criterion is ignored here, and save never checks that one was given, unlike the game's
     * builders, which keep each criterion and throw on save when none was given.
     */
    @Override
    public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        return this;
    }

    @Override
    public Item getResult() {
        return result;
    }

    @Override
    public void save(RecipeOutput output, ResourceLocation id) {
        output.accept(id, json);
    }
}
