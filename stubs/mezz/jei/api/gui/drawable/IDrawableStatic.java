// Stand-in of JEI (not the real JEI API): written from the mod's callers.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
