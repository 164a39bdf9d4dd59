/*
 * Every fourth game tick on the server, the chest pulls finished items from the four horizontally
 * adjacent blocks into its own slots. Known machine types are drained from fixed output slot
 * ranges. For a panning machine, the loose item entities around it are picked up. Any other
 * neighbour is reached through its item handler capability, skipping slots that would accept their
 * own stack. Every route ends in insertIntoChest, which tops up matching stacks first, then fills
 * empty slots, and returns what did not fit so the source keeps it.
 */
package com.rentebex.slimefunmod.block.entity;

import com.rentebex.slimefunmod.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class OutputChestEntity extends ChestBlockEntity {
    public OutputChestEntity(BlockPos pos, BlockState state) {
        super(ModBlocksEntities.OUTPUT_CHEST_BE.get(), pos, state);
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable("container.slimefun.output_chest");
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, OutputChestEntity chest) {
        // The modulo check limits the work to one pass every four ticks: game time 8 runs, while
        // 9, 10 and 11 return at once.
        if (level.isClientSide || level.getGameTime() % 4 != 0) {
            return;
        }

        // Only the four horizontal neighbours are scanned, so blocks directly above or below are
        // never drained. For each side, the first matching branch wins, and the capability
        // fallback runs only when no known machine type matched.
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos machinePos = pos.relative(direction);
            BlockEntity machine = level.getBlockEntity(machinePos);

            // Each known machine is drained from a fixed slot range (first slot, count). For the
            // smeltery that is only its OUTPUT_SLOT, so the crafting grid is never touched.
            if (machine instanceof JuicerEntity juicer) {
                transferHandler(chest, juicer.itemHandler, JuicerEntity.FIRST_OUTPUT_SLOT, JuicerEntity.OUTPUT_SLOTS);
            } else if (machine instanceof OreWasherEntity washer) {
                transferHandler(chest, washer.itemHandler, OreWasherEntity.FIRST_OUTPUT_SLOT, OreWasherEntity.OUTPUT_SLOTS);
            } else if (machine instanceof MakeshiftSmelteryEntity makeshift) {
                transferHandler(chest, makeshift.itemHandler, 1, 1);
            } else if (machine instanceof SmelteryEntity smeltery) {
                transferHandler(chest, smeltery.getItemHandler(), SmelteryEntity.OUTPUT_SLOT, 1);
            } else if (level.getBlockState(machinePos).is(ModBlocks.PANNING_MACHINE.get())) {
                collectPanningDrops(chest, level, machinePos);
            } else {
                collectFromCapabilities(chest, level, machinePos);
            }
        }
    }

    /**
     * Each of the five faces other than UP is queried separately. A handler exposed on several
     * faces is therefore scanned once per face in the same pass.
     */
    private static void collectFromCapabilities(OutputChestEntity chest, Level level, BlockPos sourcePos) {
        for (Direction face : Direction.values()) {
            if (face == Direction.UP) {
                continue;
            }

            IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, sourcePos, face);
            if (handler != null) {
                transferHandler(chest, handler, 0, handler.getSlots(), true);
            }
        }
    }

    private static void transferHandler(OutputChestEntity chest, IItemHandler source, int firstSlot, int slotCount) {
        transferHandler(chest, source, firstSlot, slotCount, false);
    }

    private static void transferHandler(OutputChestEntity chest, IItemHandler source, int firstSlot, int slotCount,
            boolean onlyOutputSlots) {
        // The range covers firstSlot up to firstSlot + slotCount - 1. For the smeltery that is
        // slot 9 to slot 9, a single slot.
        for (int slot = firstSlot; slot < firstSlot + slotCount; slot++) {
            ItemStack stack = source.getStackInSlot(slot);
            if (stack.isEmpty()) {
                continue;
            }
            // A slot that would accept its own stack is treated as an input slot and left alone
            if (onlyOutputSlots && source.isItemValid(slot, stack)) {
                continue;
            }

            // A copy of what the source would hand out goes into the chest and only the amount that
            // fit is then extracted. When the chest is full, the source keeps the rest and nothing
            // is lost.
            ItemStack extractable = source.extractItem(slot, stack.getCount(), true);
            ItemStack remainder = insertIntoChest(chest, extractable.copy());
            // With 20 items extractable and 5 left over by the chest, moved is 15, and only those
            // 15 are really extracted from the source.
            int moved = extractable.getCount() - remainder.getCount();
            if (moved > 0) {
                source.extractItem(slot, moved, false);
                chest.setChanged();
            }
        }
    }

    private static void collectPanningDrops(OutputChestEntity chest, Level level, BlockPos machinePos) {
        // The box is the machine's block space grown by 0.35 on each horizontal side and 0.75
        // above and below. Items lying just beside or on top of the machine are included.
        AABB outputArea = new AABB(machinePos).inflate(0.35, 0.75, 0.35);
        for (ItemEntity itemEntity : level.getEntitiesOfClass(ItemEntity.class, outputArea)) {
            ItemStack stack = itemEntity.getItem();
            if (stack.isEmpty()) {
                continue;
            }

            // A copy is passed because insertIntoChest shrinks its argument. The entity's own
            // stack is then reduced by exactly the moved amount.
            ItemStack remainder = insertIntoChest(chest, stack.copy());
            int moved = stack.getCount() - remainder.getCount();
            if (moved > 0) {
                stack.shrink(moved);
                if (stack.isEmpty()) {
                    itemEntity.discard();
                } else {
                    itemEntity.setItem(stack);
                }
                // A 10-tick pickup delay is set on the entity whenever anything was taken from it.
                itemEntity.setPickUpDelay(10);
            }
        }
    }

    /**
     * The passed stack is mutated and returned as the remainder, so callers hand in copies. The
     * limit per slot is the lower of the chest's and the item's maximum stack size.
     */
    private static ItemStack insertIntoChest(OutputChestEntity chest, ItemStack stack) {
        ItemStack remaining = stack;

        for (int slot = 0; slot < chest.getContainerSize() && !remaining.isEmpty(); slot++) {
            ItemStack existing = chest.getItem(slot);
            if (existing.isEmpty() || !ItemStack.isSameItemSameComponents(existing, remaining)) {
                continue;
            }

            int limit = Math.min(chest.getMaxStackSize(), existing.getMaxStackSize());
            // With 60 already in a slot and a limit of 64, at most 4 are added, and the rest
            // carries on to later slots.
            int moved = Math.min(remaining.getCount(), limit - existing.getCount());
            if (moved > 0) {
                existing.grow(moved);
                remaining.shrink(moved);
                chest.setItem(slot, existing);
            }
        }

        // The second pass runs only for what the merge pass left over. For example, 6 remaining
        // items fill one empty slot, and 100 would take two slots of 64 and 36.
        for (int slot = 0; slot < chest.getContainerSize() && !remaining.isEmpty(); slot++) {
            if (chest.getItem(slot).isEmpty()) {
                int moved = Math.min(remaining.getCount(),
                        Math.min(chest.getMaxStackSize(), remaining.getMaxStackSize()));
                chest.setItem(slot, remaining.copyWithCount(moved));
                remaining.shrink(moved);
            }
        }

        return remaining;
    }
}
