// Stand-in of Minecraft (not the real game).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.Locale;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public interface RecipeBuilder {
    RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

    Item getResult();

    void save(RecipeOutput output, ResourceLocation id);

    default void save(RecipeOutput output) {
        save(output, BuiltInRegistries.ITEM.getKey(getResult()));
    }

    default void save(RecipeOutput output, String id) {
        save(output, ResourceLocation.parse(id));
    }

    // Host: the common part of a crafting recipe's JSON.
    static JsonObject json(String type, RecipeCategory category, ItemStack result) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        json.add("result", ItemStack.CODEC.encodeStart(JsonOps.INSTANCE, result).getOrThrow());
        return json;
    }
}
