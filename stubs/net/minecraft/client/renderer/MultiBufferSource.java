// Stand-in of Minecraft (not the real game): buffers record the vertices they are given.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        /** Per render type, each vertex as {x, y, z, r, g, b, a}. */
        public final Map<RenderType, List<float[]>> vertices = new LinkedHashMap<>();
        public final List<ResourceLocation> sprites = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            List<float[]> list = vertices.computeIfAbsent(renderType, t -> new ArrayList<>());
            return new VertexConsumer() {
                @Override
                public VertexConsumer addVertex(float x, float y, float z) {
                    list.add(new float[]{x, y, z, 1, 1, 1, 1});
                    return this;
                }

                @Override
                public VertexConsumer setColor(float r, float g, float b, float a) {
                    float[] v = list.getLast();
                    v[3] = r;
                    v[4] = g;
                    v[5] = b;
                    v[6] = a;
                    return this;
                }

                @Override
                public VertexConsumer setNormal(float x, float y, float z) {
                    return this;
                }
            };
        }

        /**
         * Does nothing, so recorded vertices stay; Minecraft's buffer source draws and clears the
         * batch here.
         */
        public void endBatch(RenderType renderType) {
        }
    }
}
