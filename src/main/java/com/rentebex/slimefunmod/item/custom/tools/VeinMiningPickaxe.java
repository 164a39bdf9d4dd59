package com.rentebex.slimefunmod.item.custom.tools;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.Tags;

/**
 * Vein mining pickaxe: finds every contiguous block of the same ore block
 * as the starting one, up to {@link #MAX_VEIN_BLOCKS}.
 */
public class VeinMiningPickaxe extends PickaxeItem {

    /** Upper bound on the number of positions a single vein search returns. */
    public static final int MAX_VEIN_BLOCKS = 64;

    public VeinMiningPickaxe(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }

    /**
     * Breadth-first search over the 6 face neighbours from {@code start},
     * returning every contiguous loaded block with the same block as the
     * starting one, capped at {@link #MAX_VEIN_BLOCKS}, origin included.
     * If the starting block isn't an ore, nothing is returned.
     */
    public static List<BlockPos> findConnectedVein(LevelReader level, BlockPos start) {
        BlockState origin = level.getBlockState(start);
        // Only the origin is checked against the ores tag; neighbours must match its exact block,
        // not just any ore.
        if (!origin.is(Tags.Blocks.ORES)) {
            return List.of();
        }
        return findConnected(level, start, MAX_VEIN_BLOCKS,
                pos -> Arrays.stream(Direction.values()).map(pos::relative).toList());
    }

    /**
     * Breadth-first search from {@code start} through the given neighbours of each position,
     * returning every connected loaded block with the same block as the starting one, origin
     * included, capped at {@code limit}. LumberAxe searches trees with it too.
     */
    public static List<BlockPos> findConnected(LevelReader level, BlockPos start, int limit,
            Function<BlockPos, List<BlockPos>> neighbours) {
        BlockState origin = level.getBlockState(start);
        List<BlockPos> result = new ArrayList<>();
        Set<BlockPos> visited = new HashSet<>();
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        // Copied to an immutable position because the caller may pass a mutable one, and set keys
        // must not change.
        BlockPos originPos = start.immutable();

        // The origin is marked visited up front so no neighbour re-enqueues it.
        visited.add(originPos);
        queue.add(originPos);

        // The cap is checked before each dequeue, so the result never exceeds the limit even when
        // the queue holds more.
        while (!queue.isEmpty() && result.size() < limit) {
            BlockPos pos = queue.removeFirst();
            result.add(pos);

            for (BlockPos neighbour : neighbours.apply(pos)) {
                // visited.add runs first, so an unloaded neighbour is also marked visited and not
                // checked again in this search.
                if (!visited.add(neighbour) || !level.hasChunkAt(neighbour)) {
                    continue;
                }
                // Compares blocks, not states, so the same block with different state properties
                // still joins the vein.
                if (level.getBlockState(neighbour).getBlock() == origin.getBlock()) {
                    queue.addLast(neighbour.immutable());
                }
            }
        }
        return result;
    }
}
