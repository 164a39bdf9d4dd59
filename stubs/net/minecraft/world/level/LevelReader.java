// Stand-in of Minecraft (not the real game): plain level view; every position is loaded.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    default boolean hasChunkAt(BlockPos pos) {
        return true;
    }
}
