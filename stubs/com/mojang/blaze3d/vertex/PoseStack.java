// Stand-in of Minecraft (not the real game): a stack of translations and scales, no matrices.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(0, 0, 0, 1));
    }

    public void pushPose() {
        Pose p = last();
        poses.push(new Pose(p.x, p.y, p.z, p.scale));
    }

    public void popPose() {
        poses.pop();
    }

    public Pose last() {
        return poses.peek();
    }

    public void translate(double x, double y, double z) {
        Pose p = last();
        p.x += x * p.scale;
        p.y += y * p.scale;
        p.z += z * p.scale;
    }

    public void translate(float x, float y, float z) {
        translate((double) x, y, z);
    }

    public void scale(float x, float y, float z) {
        last().scale *= x;
    }

    public static final class Pose {
        public double x, y, z, scale;

        Pose(double x, double y, double z, double scale) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.scale = scale;
        }

        public float[] transform(double px, double py, double pz) {
            return new float[]{(float) (x + px * scale), (float) (y + py * scale), (float) (z + pz * scale)};
        }
    }
}
