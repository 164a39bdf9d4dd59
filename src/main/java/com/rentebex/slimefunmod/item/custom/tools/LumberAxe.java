package com.rentebex.slimefunmod.item.custom.tools;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lumber axe: finds every log of the same block connected to the starting one, up to
 * {@link #MAX_TREE_BLOCKS}.
 */
public class LumberAxe extends AxeItem {

    /** Upper bound on the number of positions a single tree search returns. */
    public static final int MAX_TREE_BLOCKS = 256;

    public LumberAxe(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }

    /**
     * Breadth-first search over the 26 surrounding positions from {@code start}, so branches that
     * only touch at an edge or corner still count, returning every connected loaded block with the
     * same block as the starting one, origin included. If the starting block isn't a log,
     * nothing is returned.
     */
    public static List<BlockPos> findConnectedTree(LevelReader level, BlockPos start) {
        BlockState origin = level.getBlockState(start);
        if (!origin.is(BlockTags.LOGS)) {
            return List.of();
        }
        List<BlockPos> result = new ArrayList<>();
        Set<BlockPos> visited = new HashSet<>();
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        BlockPos originPos = start.immutable();

        visited.add(originPos);
        queue.add(originPos);

        while (!queue.isEmpty() && result.size() < MAX_TREE_BLOCKS) {
            BlockPos pos = queue.removeFirst();
            result.add(pos);

            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos neighbour = pos.offset(dx, dy, dz);
                        if (!visited.add(neighbour) || !level.hasChunkAt(neighbour)) {
                            continue;
                        }
                        if (level.getBlockState(neighbour).getBlock() == origin.getBlock()) {
                            queue.addLast(neighbour);
                        }
                    }
                }
            }
        }
        return result;
    }
}
