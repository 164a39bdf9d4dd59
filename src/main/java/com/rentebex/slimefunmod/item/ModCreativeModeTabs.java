/*
 * Registers a single creative tab under the "slimefun" namespace. Its icon is the Slimefun guide,
 * and its contents are read from ModItems.ITEMS each time the game fills the tab, so any item
 * added to that register appears without being listed here.
 */
package com.rentebex.slimefunmod.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "slimefun");

    /**
     * Lists every entry of ModItems.ITEMS in registration order, which includes the block items
     * ModBlocks adds there.
     */
    public static final Supplier<CreativeModeTab> SLIMEFUN_TAB = CREATIVE_MODE_TAB.register("slimefun_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.SLIMEFUN_GUIDE.get()))
                    .title(Component.translatable("creativetab.slimefun.slimefun_tab"))
                    .displayItems((parameters, output) -> ModItems.ITEMS.getEntries()
                            .forEach(item -> output.accept(item.get())))
                    .build());

    /**
     * Call once with the mod event bus. The builder lambda runs only when the tab registry event
     * fires, and by then the ModItems entries it reads for the icon and the list are bound.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
