// Stand-in of JEI (not the real JEI API): written from the mod's callers.
package mezz.jei.api.gui.builder;

import net.minecraft.network.chat.Component;

public interface ITooltipBuilder {
    void add(Component component);
}
