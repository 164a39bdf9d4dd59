// Stand-in of Minecraft (not the real game): a model part is only its rotation.
package net.minecraft.client.model.geom;

public final class ModelPart {
    public float xRot;
    public float yRot;
    public float zRot;
}
