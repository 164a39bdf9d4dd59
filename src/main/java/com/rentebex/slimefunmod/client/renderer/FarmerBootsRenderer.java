/*
 * Draws the farmer boots armour through GeckoLib. Its defaulted item model finds the model,
 * texture and animation files from the slimefun armor/farmer_boots path.
 */
package com.rentebex.slimefunmod.client.renderer;

import com.rentebex.slimefunmod.item.custom.FarmerBootsItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedItemGeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class FarmerBootsRenderer extends GeoArmorRenderer<FarmerBootsItem> {
    public FarmerBootsRenderer() {
        super(new DefaultedItemGeoModel<>(
                ResourceLocation.fromNamespaceAndPath("slimefun", "armor/farmer_boots")));
    }
}
