/*
 * Mod entry point that the loader constructs with the mod event bus and container. It attaches
 * every deferred registry (items, blocks, creative tabs, block entities, menu types, recipes, data
 * components) to the mod bus, and adds listeners for network payload registration and data
 * generation. It then registers a common config, initialises the shared task queue and puts a
 * client-event handler on the game-wide bus. On the client distribution only, it adds custom item
 * properties during client setup and binds each mod menu type to the screen class that draws it.
 */
package com.rentebex.slimefunmod;

import com.mojang.logging.LogUtils;
import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.block.entity.ModBlocksEntities;
import com.rentebex.slimefunmod.component.ModDataComponents;
import com.rentebex.slimefunmod.config.BeheadingConfig;
import com.rentebex.slimefunmod.datagen.DataGenerators;
import com.rentebex.slimefunmod.event.ModClientEvents;
import com.rentebex.slimefunmod.item.ModCreativeModeTabs;
import com.rentebex.slimefunmod.item.ModItems;
import com.rentebex.slimefunmod.network.SeekerRevealPayload;
import com.rentebex.slimefunmod.recipe.ModRecipes;
import com.rentebex.slimefunmod.screen.ModMenuTypes;
import com.rentebex.slimefunmod.screen.custom.JuicerMenu;
import com.rentebex.slimefunmod.screen.custom.JuicerScreen;
import com.rentebex.slimefunmod.screen.custom.MakeshiftSmelteryMenu;
import com.rentebex.slimefunmod.screen.custom.MakeshiftSmelteryScreen;
import com.rentebex.slimefunmod.screen.custom.OreWasherMenu;
import com.rentebex.slimefunmod.screen.custom.OreWasherScreen;
import com.rentebex.slimefunmod.screen.custom.smelter.SmelteryMenu;
import com.rentebex.slimefunmod.screen.custom.smelter.SmelteryScreen;
import com.rentebex.slimefunmod.util.ModItemProperties;
import com.rentebex.slimefunmod.util.TaskQueue;

import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(SlimeFun.MODID)
public class SlimeFun {
    public static final String MODID = "slimefun";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The loader supplies the mod-specific event bus here; registries must be attached during
     * construction, before registration events fire.
     */
    public SlimeFun(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModBlocksEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        // The listener's event type is inferred from the parameter type of
        // SeekerRevealPayload::register.
        modEventBus.addListener(SeekerRevealPayload::register);
        ModDataComponents.register(modEventBus);
        modEventBus.addListener(DataGenerators::gatherData);

        // A COMMON config is loaded on both client and server, so BeheadingConfig.SPEC values are
        // available on either side.
        modContainer.registerConfig(ModConfig.Type.COMMON, BeheadingConfig.SPEC);

        // PanningMachine schedules its delayed steps through TaskQueue.schedule, so the queue is
        // initialised once here at construction.
        TaskQueue.init();
        // Registered as an instance on the game-wide NeoForge bus rather than the mod bus.
        NeoForge.EVENT_BUS.register(new ModClientEvents());

        // Screen classes exist only on the client, so these listeners are added only when running
        // on the client distribution.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // enqueueWork defers the item-property setup to the main thread, since client setup
            // listeners may run in parallel.
            modEventBus.addListener((FMLClientSetupEvent event) ->
                    event.enqueueWork(ModItemProperties::addCustomItemProperties)
            );

            // The explicit lambda parameter types tell the bus which event this listener takes and
            // fix each factory's menu type.
            modEventBus.addListener((RegisterMenuScreensEvent event) -> {
                event.register(ModMenuTypes.MAKESHIFT_SMELTERY_MENU.get(),
                        (MakeshiftSmelteryMenu menu, Inventory inv, net.minecraft.network.chat.Component title) ->
                                new MakeshiftSmelteryScreen(menu, inv, title));
                event.register(ModMenuTypes.SMELTERY_MENU.get(),
                        (SmelteryMenu menu, Inventory inv, net.minecraft.network.chat.Component title) ->
                                new SmelteryScreen(menu, inv, title));
                event.register(ModMenuTypes.JUICER_MENU.get(),
                        (JuicerMenu menu, Inventory inv, net.minecraft.network.chat.Component title) ->
                                new JuicerScreen(menu, inv, title));
                event.register(ModMenuTypes.ORE_WASHER_MENU.get(),
                        (OreWasherMenu menu, Inventory inv, net.minecraft.network.chat.Component title) ->
                                new OreWasherScreen(menu, inv, title));
            });
        }
    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }
}
