// Stand-in of JEI (not the real JEI API): written from the mod's callers.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
