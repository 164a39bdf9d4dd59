/*
 * Client renderer for the reinforced spawner. On each frame it asks the entity's BaseSpawner for
 * its display entity, if the spawner has a mob set. It then hands that entity to the vanilla
 * SpawnerRenderer helper with the spawner's previous and current spin. The block model itself is
 * drawn elsewhere; this class adds only the mob.
 */
package com.rentebex.slimefunmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.rentebex.slimefunmod.block.entity.ReinforcedSpawnerEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.SpawnerRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.Level;

/**
 * Draws the spawned mob turning inside the block, as the vanilla spawner does.
 */
public class ReinforcedSpawnerRenderer implements BlockEntityRenderer<ReinforcedSpawnerEntity> {
    /**
     * Taken from the provider context once and reused for every frame.
     */
    private final EntityRenderDispatcher entityRenderer;

    public ReinforcedSpawnerRenderer(BlockEntityRendererProvider.Context context) {
        this.entityRenderer = context.getEntityRenderer();
    }

    @Override
    public void render(ReinforcedSpawnerEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        Level level = blockEntity.getLevel();
        // The level is null before the block entity is added to a world, and the display entity
        // cannot be made without it.
        if (level == null) {
            return;
        }
        BaseSpawner spawner = blockEntity.getSpawner();
        // Null when the spawner has no mob set, in which case only the block is drawn.
        Entity entity = spawner.getOrCreateDisplayEntity(level, blockEntity.getBlockPos());
        if (entity != null) {
            // oSpin and spin are the previous and current tick's rotation; the helper blends them
            // with partialTick, so the mob turns smoothly between ticks.
            SpawnerRenderer.renderEntityInSpawner(partialTick, poseStack, bufferSource, packedLight, entity,
                    this.entityRenderer, spawner.getoSpin(), spawner.getSpin());
        }
    }
}
