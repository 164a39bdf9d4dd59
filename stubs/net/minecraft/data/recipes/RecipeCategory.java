// Stand-in of Minecraft (not the real game).
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, TOOLS, COMBAT, FOOD, MISC
}
