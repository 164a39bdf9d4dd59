// Stand-in of JEI (not the real JEI).
package mezz.jei.api.gui.placement;

public enum VerticalAlignment {
    TOP, CENTER, BOTTOM
}
