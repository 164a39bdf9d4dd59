// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.getPlayer(), context.hand, context.hitResult);
    }
}
