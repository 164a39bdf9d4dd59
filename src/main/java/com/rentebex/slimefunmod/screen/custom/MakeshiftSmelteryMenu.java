package com.rentebex.slimefunmod.screen.custom;

import com.rentebex.slimefunmod.block.entity.MakeshiftSmelteryEntity;
import com.rentebex.slimefunmod.recipe.smelter.SmelteryOutputSlot;
import com.rentebex.slimefunmod.screen.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot order: 0 input, 1 output (take-only), 2-28 player inventory, 29-37 hotbar.
 */
public class MakeshiftSmelteryMenu extends AbstractContainerMenu {
    private static final int MACHINE_SLOTS = 2;

    private final MakeshiftSmelteryEntity blockEntity;
    private final ContainerLevelAccess access;

    public MakeshiftSmelteryMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
        this(containerId, inventory, (MakeshiftSmelteryEntity) inventory.player.level().getBlockEntity(buf.readBlockPos()));
    }

    public MakeshiftSmelteryMenu(int containerId, Inventory inventory, MakeshiftSmelteryEntity blockEntity) {
        super(ModMenuTypes.MAKESHIFT_SMELTERY_MENU.get(), containerId);
        this.blockEntity = blockEntity;
        this.access = ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos());

        addSlot(new SlotItemHandler(blockEntity.itemHandler, 0, 56, 35));
        addSlot(new SmelteryOutputSlot(blockEntity.itemHandler, 1, 116, 35));

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    /**
     * Whether heat is below the smeltery; the screen shows a flame while it is.
     */
    public boolean isHeated() {
        return blockEntity.isHeated();
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        // Id 0 is the smelt button: one item per press.
        if (id == 0) {
            blockEntity.trySmelt();
            broadcastChanges();
            return true;
        }
        return false;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stackInSlot = slot.getItem();
        ItemStack returnStack = stackInSlot.copy();

        if (index < MACHINE_SLOTS) {
            if (!moveItemStackTo(stackInSlot, MACHINE_SLOTS, slots.size(), true)) {
                return ItemStack.EMPTY;
            }
        } else if (!moveItemStackTo(stackInSlot, 0, 1, false)) {
            // Player items only go to the input, never to the output slot.
            return ItemStack.EMPTY;
        }

        if (stackInSlot.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        if (stackInSlot.getCount() == returnStack.getCount()) {
            return ItemStack.EMPTY;
        }
        slot.onTake(player, stackInSlot);
        return returnStack;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(access, player, blockEntity.getBlockState().getBlock());
    }
}
