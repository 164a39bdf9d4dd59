/*
 * Client-only mod-bus handlers that set up rendering. They register block entity renderers for the
 * reinforced spawner and the output chest, register the output chest's material atlas, and attach
 * a custom item renderer to the output chest item. Item properties are queued during client setup.
 */
package com.rentebex.slimefunmod.event;

import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.block.entity.ModBlocksEntities;
import com.rentebex.slimefunmod.client.renderer.OutputChestItemRenderer;
import com.rentebex.slimefunmod.client.renderer.OutputChestRenderer;
import com.rentebex.slimefunmod.client.renderer.ReinforcedSpawnerRenderer;
import com.rentebex.slimefunmod.util.ModItemProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMaterialAtlasesEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(modid = "slimefun", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientSetup {
    /**
     * Holds the single output chest item renderer, created lazily by getCustomRenderer and then
     * shared by every later call.
     */
    private static BlockEntityWithoutLevelRenderer outputChestItemRenderer;

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each constructor reference serves as a provider, and the game calls it with a renderer
        // context to build the renderer.
        event.registerBlockEntityRenderer(ModBlocksEntities.REINFORCED_SPAWNER_BE.get(), ReinforcedSpawnerRenderer::new);
        event.registerBlockEntityRenderer(ModBlocksEntities.OUTPUT_CHEST_BE.get(), OutputChestRenderer::new);
    }

    @SubscribeEvent
    public static void registerOutputChestAtlas(RegisterMaterialAtlasesEvent event) {
        // The second location names the atlas info file for the output chest textures under the
        // slimefun namespace.
        event.register(OutputChestItemRenderer.ATLAS,
                ResourceLocation.fromNamespaceAndPath("slimefun", "output_chest"));
    }

    @SubscribeEvent
    public static void registerItemRenderers(RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built on first request from the running client's block entity
                // dispatcher and entity models, and every call after that reuses the cached
                // instance.
                if (outputChestItemRenderer == null) {
                    Minecraft minecraft = Minecraft.getInstance();
                    outputChestItemRenderer = new OutputChestItemRenderer(
                            minecraft.getBlockEntityRenderDispatcher(),
                            minecraft.getEntityModels());
                }
                return outputChestItemRenderer;
            }
        }, ModBlocks.OUTPUT_CHEST.get().asItem());
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the item property registration to the main thread, since client setup
        // handlers can run in parallel with other mods.
        event.enqueueWork(ModItemProperties::addCustomItemProperties);
    }
}
