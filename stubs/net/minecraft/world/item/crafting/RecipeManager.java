// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item.crafting;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.JsonOps;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

    /**
     * The registries are neither stored nor used, while the game parses recipes with them.
     */
    public RecipeManager(HolderLookup.Provider registries) {
    }

    // Host: reads every data/<namespace>/recipe/*.json through its serializer's codec; a file that fails is logged and left out.
    public void load() {
        byName.clear();
        for (Map.Entry<ResourceLocation, com.google.gson.JsonElement> file : FileToIdConverter.json("recipe").listJson()) {
            try {
                byName.put(file.getKey(), new RecipeHolder<>(file.getKey(), Recipe.CODEC.parse(JsonOps.INSTANCE, file.getValue()).getOrThrow()));
            } catch (RuntimeException e) {
                LogUtils.getLogger().error("Parsing error loading recipe {}: {}", file.getKey(), e.getMessage());
            }
        }
    }

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        byName.clear();
        recipes.forEach(recipe -> byName.put(recipe.id(), recipe));
    }

    public Collection<RecipeHolder<?>> getRecipes() {
        return byName.values();
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return byName.values().stream().filter(recipe -> recipe.value().getType() == type).map(recipe -> (RecipeHolder<T>) recipe).toList();
    }

    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        // This scans all recipes in load order even for empty input, while the game returns
        // nothing at once for empty input.
        return getAllRecipesFor(type).stream().filter(recipe -> recipe.value().matches(input, level)).findFirst();
    }
}
