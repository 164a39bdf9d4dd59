// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, TOOLS, COMBAT, FOOD, MISC
}
