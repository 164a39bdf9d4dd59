package com.rentebex.slimefunmod.item.custom.tools;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.LevelReader;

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
        if (!level.getBlockState(start).is(BlockTags.LOGS)) {
            return List.of();
        }
        return VeinMiningPickaxe.findConnected(level, start, MAX_TREE_BLOCKS, LumberAxe::surrounding);
    }

    private static List<BlockPos> surrounding(BlockPos pos) {
        List<BlockPos> positions = new ArrayList<>();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    positions.add(pos.offset(dx, dy, dz));
                }
            }
        }
        return positions;
    }
}
