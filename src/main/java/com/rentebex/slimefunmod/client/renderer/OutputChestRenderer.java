/*
 * Draws the placed output chest with the vanilla chest model, using the slimefun output chest
 * texture instead of the vanilla one.
 */
package com.rentebex.slimefunmod.client.renderer;

import com.rentebex.slimefunmod.block.entity.OutputChestEntity;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.state.properties.ChestType;

public class OutputChestRenderer extends ChestRenderer<OutputChestEntity> {
    public OutputChestRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected Material getMaterial(OutputChestEntity chest, ChestType type) {
        return new Material(OutputChestItemRenderer.ATLAS, OutputChestItemRenderer.TEXTURE);
    }
}
