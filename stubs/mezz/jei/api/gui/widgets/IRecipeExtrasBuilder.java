// Stand-in of JEI (not the real JEI).
package mezz.jei.api.gui.widgets;

import java.util.List;

import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.gui.placement.IPlaceable;

public interface IRecipeExtrasBuilder {
    IRecipeSlotDrawablesView getRecipeSlots();

    IScrollGridWidget addScrollGridWidget(List<IRecipeSlotDrawable> slots, int columns, int visibleRows);

    IPlaceable<?> addRecipeArrow();
}
