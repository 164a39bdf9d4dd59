// Stand-in of JEI (not the real JEI API): written from the mod's callers.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT, CATALYST, RENDER_ONLY
}
