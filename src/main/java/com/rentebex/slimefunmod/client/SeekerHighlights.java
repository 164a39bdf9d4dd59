/*
 * Marks ore blocks near a point with outlines that show through terrain for three seconds on the
 * client. show scans a cube around the center and keeps positions inside a sphere of the given
 * radius whose chunk is loaded and whose block is in the ores tag. It stamps each kept position
 * with one expiry time in a shared static map. The render handler, run each frame at the
 * after-weather stage, drops expired entries and draws a grey line box for each position that is
 * still pending. Calling show again pushes back the expiry of blocks it finds again.
 */
package com.rentebex.slimefunmod.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalDouble;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.Tags;

@EventBusSubscriber(modid = "slimefun", value = Dist.CLIENT)
public final class SeekerHighlights {
    private static final long DURATION_MILLIS = 3_000L;

    /**
     * Read and written by both show and the render handler. Keys are immutable positions, so a
     * later show overwrites a position's expiry instead of adding a second entry.
     */
    private static final Map<BlockPos, Long> EXPIRATIONS = new HashMap<>();

    /**
     * Line render type with depth testing off, so boxes show through walls, and colour-only
     * writes, so the depth buffer is left unchanged. 1536 is the buffer size passed to
     * RenderType.create.
     */
    private static final RenderType HIGHLIGHT_LINES = RenderType.create(
            "slimefun_seeker_highlights", DefaultVertexFormat.POSITION_COLOR_NORMAL, VertexFormat.Mode.LINES, 1536,
            RenderType.CompositeState.builder().setShaderState(RenderStateShard.RENDERTYPE_LINES_SHADER)
                    .setLineState(new RenderStateShard.LineStateShard(OptionalDouble.empty()))
                    .setTransparencyState(RenderStateShard.TRANSLUCENT_TRANSPARENCY)
                    .setDepthTestState(RenderStateShard.NO_DEPTH_TEST).setCullState(RenderStateShard.NO_CULL)
                    .setWriteMaskState(RenderStateShard.COLOR_WRITE).createCompositeState(false));

    private SeekerHighlights() {
    }

    public static void show(BlockPos center, int radius) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null)
            return;
        List<BlockPos> positions = findOres(minecraft, center, radius);
        // All positions found in one call share one expiry, for example now plus 3000 ms.
        long expiration = System.currentTimeMillis() + DURATION_MILLIS;
        for (BlockPos position : positions) {
            EXPIRATIONS.put(position.immutable(), expiration);
        }
    }

    /**
     * Walks every position of the (2r+1)^3 cube and keeps those whose centre lies within radius of
     * the center block's centre. For example, radius 2 checks 125 positions and rejects the offset
     * (2,2,1), whose squared distance 9 is more than 4. Radius 0 yields at most the center block
     * itself.
     */
    private static List<BlockPos> findOres(Minecraft minecraft, BlockPos center, int radius) {
        List<BlockPos> ores = new ArrayList<>();
        int radiusSquared = radius * radius;
        // betweenClosed reuses one mutable position while iterating, which is why each match is
        // copied with immutable before it is stored.
        BlockPos.betweenClosed(center.offset(-radius, -radius, -radius), center.offset(radius, radius, radius))
                .forEach(position -> {
                    if (position.distToCenterSqr(
                            center.getX() + 0.5D, center.getY() + 0.5D,
                            center.getZ() + 0.5D) <= radiusSquared
                            && minecraft.level.hasChunkAt(position) && minecraft.level.getBlockState(position)
                                    .is(Tags.Blocks.ORES)) {
                        ores.add(position.immutable());
                    }
                });
        return ores;
    }

    @SubscribeEvent
    public static void renderHighlights(RenderLevelStageEvent event) {
        // Only one stage per frame does any work. When nothing is pending, the handler returns
        // before reading the clock.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_WEATHER || EXPIRATIONS.isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Expired entries are removed before drawing, so the map empties on its own and the early
        // return above takes over again.
        EXPIRATIONS.entrySet().removeIf(entry -> entry.getValue() <= now);
        if (EXPIRATIONS.isEmpty())
            return;

        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null) {
            // With no level loaded, pending highlights are dropped so they can't reappear later in
            // another world.
            EXPIRATIONS.clear();
            return;
        }

        Camera camera = event.getCamera();
        PoseStack poseStack = event.getPoseStack();
        poseStack.pushPose();
        // renderLineBox takes world coordinates, so the pose is shifted by the camera position to
        // turn them into camera-relative ones.
        poseStack.translate(-camera.getPosition().x, -camera.getPosition().y, -camera.getPosition().z);

        MultiBufferSource.BufferSource buffers = minecraft.renderBuffers().bufferSource();
        VertexConsumer lines = buffers.getBuffer(HIGHLIGHT_LINES);
        for (BlockPos position : EXPIRATIONS.keySet()) {
            // Positions whose chunk has unloaded stay in the map until they expire, but they are
            // not drawn.
            if (minecraft.level.hasChunkAt(position)) {
                // inflate(0.002) makes the box a little larger than the block. The colour is light
                // grey at 0.9 alpha.
                LevelRenderer.renderLineBox(poseStack, lines, new AABB(position).inflate(0.002D), 0.65F, 0.65F, 0.65F,
                        0.9F);
            }
        }
        poseStack.popPose();
        // Flushes only this render type, right away and after the pose is restored. The vertices
        // were already transformed when they were emitted.
        buffers.endBatch(HIGHLIGHT_LINES);
    }
}
