// Stand-in of JEI (not the real JEI API): written from the mod's callers.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotDrawable extends IRecipeSlotView {
    void setPosition(int x, int y);
}
