// Stand-in of Minecraft (not the real game): a stack of translations, no matrices.
package com.mojang.blaze3d.vertex;

import java.util.*;

/**
 * Poses hold only an offset that translate adds to; the game's PoseStack keeps matrices and can
 * also rotate and scale.
 */
public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(0, 0, 0));
    }

    public void pushPose() {
        Pose p = last();
        poses.push(new Pose(p.x, p.y, p.z));
    }

    public void popPose() {
        poses.pop();
    }

    public Pose last() {
        return poses.peek();
    }

    public void translate(double x, double y, double z) {
        Pose p = last();
        p.x += x;
        p.y += y;
        p.z += z;
    }

    public static final class Pose {
        private double x, y, z;

        Pose(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public float[] transform(double px, double py, double pz) {
            return new float[]{(float) (x + px), (float) (y + py), (float) (z + pz)};
        }
    }
}
