// Stand-in of Minecraft (not the real game): level rendering only fires the stage event; line boxes become recorded vertices.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.Camera;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;

public class LevelRenderer {
    public void renderLevel(Camera camera, PoseStack poseStack) {
        // Only the after-weather stage event is posted, where Minecraft draws the level and fires
        // each stage in turn.
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_WEATHER, this, poseStack, camera));
    }

    public static void renderLineBox(PoseStack poseStack, VertexConsumer consumer, AABB box, float r, float g, float b,
            float a) {
        double[] xs = {box.minX, box.maxX};
        double[] ys = {box.minY, box.maxY};
        double[] zs = {box.minZ, box.maxZ};
        for (int i = 0; i < 8; i++) {
            for (int axis = 0; axis < 3; axis++) {
                if ((i >> axis & 1) == 0) {
                    line(poseStack, consumer, xs, ys, zs, i, i | 1 << axis, r, g, b, a);
                }
            }
        }
    }

    private static void line(PoseStack poseStack, VertexConsumer consumer, double[] xs, double[] ys, double[] zs, int from,
            int to, float r, float g, float b, float a) {
        for (int c : new int[]{from, to}) {
            float[] p = poseStack.last().transform(xs[c & 1], ys[c >> 1 & 1], zs[c >> 2 & 1]);
            // Normals stay zero; Minecraft gives each edge its direction.
            consumer.addVertex(p[0], p[1], p[2]).setColor(r, g, b, a).setNormal(0, 0, 0);
        }
    }
}
