// Stand-in of Minecraft (not the real game): a chest is drawn as a request for its material's buffer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    public ChestRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
            int packedLight, int packedOverlay) {
        // Only a buffer is requested and no vertices are added, unlike Minecraft, which draws the
        // chest model.
        getMaterial(blockEntity, ChestType.SINGLE).buffer(bufferSource, RenderType::entityCutout);
    }

    protected Material getMaterial(T blockEntity, ChestType chestType) {
        return new Material(ResourceLocation.withDefaultNamespace("textures/atlas/chest.png"),
                ResourceLocation.withDefaultNamespace("entity/chest/normal"));
    }
}
