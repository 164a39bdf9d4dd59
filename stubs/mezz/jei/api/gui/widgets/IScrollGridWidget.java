// Stand-in of JEI (not the real JEI).
package mezz.jei.api.gui.widgets;

import mezz.jei.api.gui.placement.IPlaceable;

import net.minecraft.client.gui.navigation.ScreenRectangle;

public interface IScrollGridWidget extends IPlaceable<IScrollGridWidget> {
    ScreenRectangle getScreenRectangle();
}
