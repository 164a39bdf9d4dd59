// Stand-in of Minecraft (not the real game): plain main arm sides.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
