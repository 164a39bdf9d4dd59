// Stand-in of JEI (not the real JEI).
package mezz.jei.api.gui.ingredient;

import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeSlotDrawablesView {
    List<IRecipeSlotDrawable> getSlots(RecipeIngredientRole role);
}
