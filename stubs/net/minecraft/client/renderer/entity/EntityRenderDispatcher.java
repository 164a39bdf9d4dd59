// Stand-in of Minecraft (not the real game): rendering an entity records it and where it was drawn in `rendered`.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    /** A recorded entity drawing: the entity and the pose position it was drawn at. */
    public record Rendered(Entity entity, float[] position) {
    }

    public final List<Rendered> rendered = new ArrayList<>();

    public <E extends Entity> void render(E entity, double x, double y, double z, float rotationYaw, float partialTick,
            PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        rendered.add(new Rendered(entity, poseStack.last().transform(x, y, z)));
    }
}
