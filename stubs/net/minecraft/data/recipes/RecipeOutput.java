// Stand-in of Minecraft (not the real game).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
    void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement);

    // Host: the crafting builders hand their recipe in the game's JSON form.
    void accept(ResourceLocation id, JsonObject recipe);
}
