// Stand-in of Minecraft (not the real game): finds the registered renderer of a block entity and calls it.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
    private final BlockEntityRendererProvider.Context context;

    public BlockEntityRenderDispatcher(EntityRenderDispatcher entityRenderer) {
        this.context = new BlockEntityRendererProvider.Context(entityRenderer);
    }

    public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource) {
        // Light is one fixed constant and the partial tick is dropped; Minecraft takes light from
        // the level and passes the tick on.
        renderItem(blockEntity, poseStack, bufferSource, 15728880, 0);
    }

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> boolean renderItem(E blockEntity, PoseStack poseStack, MultiBufferSource bufferSource,
            int packedLight, int packedOverlay) {
        BlockEntityRendererProvider<?> provider = BlockEntityRenderers.PROVIDERS.get(blockEntity.getType());
        if (provider == null) {
            return false;
        }
        ((BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.getType(), t -> provider.create(context)))
                .render(blockEntity, 0.0F, poseStack, bufferSource, packedLight, packedOverlay);
        return true;
    }
}
