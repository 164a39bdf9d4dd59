/*
 * Base for machine menus that keeps the machine block entity, a level access for its position, and
 * the number of leading slots that belong to the machine. Subclasses must add their machine slots
 * before calling addPlayerInventory, since quickMoveStack treats every index below machineSlots as
 * machine and the rest as player. Shift-clicks from the machine go to the player slots, and those
 * from the player go through the subclass's moveToMachine.
 */
package com.rentebex.slimefunmod.screen.custom;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The machine menus: the machine's slots first, then the player inventory and hotbar.
 */
public abstract class MachineMenu extends AbstractContainerMenu {
    private final BlockEntity machine;
    private final ContainerLevelAccess access;
    private final int machineSlots;

    protected MachineMenu(MenuType<?> type, int containerId, BlockEntity machine, int machineSlots) {
        super(type, containerId);
        this.machine = machine;
        this.access = ContainerLevelAccess.create(machine.getLevel(), machine.getBlockPos());
        this.machineSlots = machineSlots;
    }

    protected void addPlayerInventory(Inventory inventory, int top) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9-35 are the main rows; for example, row 1, column 2 is 2 + 9
                // + 9 = 20. The hotbar (0-8) sits 58 px below top, 4 px under the last row's cell.
                addSlot(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, top + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(inventory, col, 8 + col * 18, top + 58));
        }
    }

    /**
     * Moves a shift-clicked player stack into the machine; false when nothing moved.
     */
    protected abstract boolean moveToMachine(ItemStack stack);

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stackInSlot = slot.getItem();
        ItemStack returnStack = stackInSlot.copy();

        if (index < machineSlots) {
            // Machine slots go to the player, hotbar first.
            if (!moveItemStackTo(stackInSlot, machineSlots, slots.size(), true)) {
                return ItemStack.EMPTY;
            }
        } else if (!moveToMachine(stackInSlot)) {
            return ItemStack.EMPTY;
        }

        if (stackInSlot.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        // Nothing moved, so EMPTY tells the caller to stop.
        if (stackInSlot.getCount() == returnStack.getCount()) {
            return ItemStack.EMPTY;
        }
        slot.onTake(player, stackInSlot);
        return returnStack;
    }

    @Override
    public boolean stillValid(Player player) {
        // Checks, through the access built in the constructor, that the machine's block is still
        // at its position and the player is near it.
        return stillValid(access, player, machine.getBlockState().getBlock());
    }
}
