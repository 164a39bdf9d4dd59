// Stand-in of Minecraft (not the real game): a texture in an atlas.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation atlasLocation, ResourceLocation texture) {
    public RenderType renderType(Function<ResourceLocation, RenderType> renderTypeGetter) {
        return renderTypeGetter.apply(atlasLocation);
    }

    public VertexConsumer buffer(MultiBufferSource bufferSource, Function<ResourceLocation, RenderType> renderTypeGetter) {
        if (bufferSource instanceof MultiBufferSource.BufferSource recorded) {
            recorded.sprites.add(texture);
        }
        // The plain buffer is returned; Minecraft wraps it with the texture's sprite.
        return bufferSource.getBuffer(renderType(renderTypeGetter));
    }
}
