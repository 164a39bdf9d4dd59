// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    ItemStack result();

    @Override
    default ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result().copy();
    }

    @Override
    default ItemStack getResultItem(HolderLookup.Provider registries) {
        return result();
    }

    @Override
    default boolean canCraftInDimensions(int width, int height) {
        // Always true in this stub, whereas the game's shaped recipes compare the grid with their
        // pattern size.
        return true;
    }

    @Override
    default RecipeType<?> getType() {
        return RecipeType.CRAFTING;
    }
}
