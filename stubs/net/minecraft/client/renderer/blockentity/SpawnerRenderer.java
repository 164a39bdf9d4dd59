// Stand-in of Minecraft (not the real game): the mob inside a spawner is handed to the entity dispatcher at the block's centre.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;

public class SpawnerRenderer {
    public static void renderEntityInSpawner(float partialTick, PoseStack poseStack, MultiBufferSource buffer,
            int packedLight, Entity entity, EntityRenderDispatcher entityRenderer, double oSpin, double spin) {
        poseStack.pushPose();
        poseStack.translate(0.5, 0.0, 0.5);
        entityRenderer.render(entity, 0.0, 0.0, 0.0, (float) (oSpin + (spin - oSpin) * partialTick) * 10.0F, partialTick,
                poseStack, buffer, packedLight);
        poseStack.popPose();
    }
}
