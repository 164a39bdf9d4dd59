/*
 * Renders the output chest item by drawing one dummy block entity through the block entity
 * dispatcher, so the item matches the placed chest. ATLAS and TEXTURE are also read by
 * OutputChestRenderer to build its chest material.
 */
package com.rentebex.slimefunmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.block.entity.OutputChestEntity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class OutputChestItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Atlas id and sprite id for the chest texture. OutputChestRenderer reads both.
     */
    public static final ResourceLocation ATLAS = ResourceLocation.fromNamespaceAndPath("slimefun", "output_chest");
    public static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("slimefun", "block/output_chest");

    private final BlockEntityRenderDispatcher dispatcher;
    private final OutputChestEntity chest;

    public OutputChestItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet models) {
        super(dispatcher, models);
        this.dispatcher = dispatcher;
        // A single chest at the origin position, created once in the constructor and reused for
        // every item draw. It is never added to a level.
        this.chest = new OutputChestEntity(
                BlockPos.ZERO, ModBlocks.OUTPUT_CHEST.get().defaultBlockState());
    }

    @Override
    public void renderByItem(
            ItemStack stack,
            ItemDisplayContext displayContext,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            int packedOverlay) {
        poseStack.pushPose();
        // The stack and display context are ignored, so every stack draws the same chest. The push
        // and pop keep any transform the dispatcher applies from leaking back to the caller.
        dispatcher.renderItem(chest, poseStack, buffer, packedLight, packedOverlay);
        poseStack.popPose();
    }
}
