// Stand-in of JEI (not the real JEI).
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
