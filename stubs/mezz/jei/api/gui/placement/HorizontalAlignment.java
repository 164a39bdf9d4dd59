// Stand-in of JEI (not the real JEI API): written from the mod's callers.
package mezz.jei.api.gui.placement;

public enum HorizontalAlignment {
    LEFT, CENTER, RIGHT
}
