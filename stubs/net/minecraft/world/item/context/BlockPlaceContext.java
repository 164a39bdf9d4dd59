// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.getPlayer(), context.hand, context.hitResult);
    }

    @Override
    public BlockPos getClickedPos() {
        // This is always the neighbor on the hit face, while the game keeps the clicked position
        // when that block can be replaced.
        return hitResult.getBlockPos().relative(hitResult.getDirection());
    }
}
