/*
 * Registers four machine menu types through one deferred register, each holder wrapping an
 * IContainerFactory that points at a menu's three-argument constructor. register must be given the
 * mod event bus so the types exist before any holder's get() is called, as JuicerMenu and
 * MakeshiftSmelteryMenu do in their constructors.
 */
package com.rentebex.slimefunmod.screen;

import com.rentebex.slimefunmod.screen.custom.JuicerMenu;
import com.rentebex.slimefunmod.screen.custom.MakeshiftSmelteryMenu;
import com.rentebex.slimefunmod.screen.custom.OreWasherMenu;
import com.rentebex.slimefunmod.screen.custom.smelter.SmelteryMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.IContainerFactory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Menu types under the "slimefun" namespace. On the client each menu is built by its buffer
 * constructor, which reads the block position the server wrote when opening it.
 */
public class ModMenuTypes {
    /**
     * The namespace makes each id slimefun:<name>, for example slimefun:juicer_menu.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "slimefun");

    public static final DeferredHolder<MenuType<?>, MenuType<MakeshiftSmelteryMenu>> MAKESHIFT_SMELTERY_MENU =
            registerMenuType("makeshift_smeltery_menu", MakeshiftSmelteryMenu::new);
    public static final DeferredHolder<MenuType<?>, MenuType<SmelteryMenu>> SMELTERY_MENU =
            registerMenuType("smeltery_menu", SmelteryMenu::new);
    public static final DeferredHolder<MenuType<?>, MenuType<JuicerMenu>> JUICER_MENU =
            registerMenuType("juicer_menu", JuicerMenu::new);
    public static final DeferredHolder<MenuType<?>, MenuType<OreWasherMenu>> ORE_WASHER_MENU =
            registerMenuType("ore_washer_menu", OreWasherMenu::new);

    private static <T extends AbstractContainerMenu> DeferredHolder<MenuType<?>, MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        // The supplier defers creating the MenuType until registration runs;
        // IMenuTypeExtension.create is what lets the factory receive the buffer sent on opening.
        return MENUS.register(name, () -> IMenuTypeExtension.create(factory));
    }

    public static void register(IEventBus eventBus) {
        // Hooks the register onto the bus; without this call none of the four holders resolves.
        MENUS.register(eventBus);
    }
}
