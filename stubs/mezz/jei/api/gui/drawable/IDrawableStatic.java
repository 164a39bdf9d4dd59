// Stand-in of JEI (not the real JEI).
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
