// Stand-in of Minecraft (not the real game): builds a block entity renderer from the client's parts.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        private final EntityRenderDispatcher entityRenderer;

        public Context(EntityRenderDispatcher entityRenderer) {
            this.entityRenderer = entityRenderer;
        }

        public EntityRenderDispatcher getEntityRenderer() {
            return entityRenderer;
        }
    }
}
