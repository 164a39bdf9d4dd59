package com.rentebex.slimefunmod.screen.custom;

import com.rentebex.slimefunmod.block.entity.OreWasherEntity;
import com.rentebex.slimefunmod.screen.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot order follows the entity: 0-3 inputs, 4-7 outputs, 8 water bucket, 9 empty buckets, then
 * 10-36 player inventory and 37-45 hotbar. Outputs and slot 9 take nothing, because the handler
 * rejects inserts there.
 */
public class OreWasherMenu extends AbstractContainerMenu {
    private final OreWasherEntity blockEntity;
    private final ContainerLevelAccess access;
    /**
     * 0 is the water amount.
     */
    private final ContainerData data;

    public OreWasherMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
        this(containerId, inventory, (OreWasherEntity) inventory.player.level().getBlockEntity(buf.readBlockPos()),
                new SimpleContainerData(1));
    }

    public OreWasherMenu(int containerId, Inventory inventory, OreWasherEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.ORE_WASHER_MENU.get(), containerId);
        this.blockEntity = blockEntity;
        this.access = ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos());
        this.data = data;

        // Inputs in a 2x2 grid left of the button, outputs in a 2x2 grid right of it.
        for (int i = 0; i < OreWasherEntity.INPUT_SLOTS; i++) {
            addSlot(new SlotItemHandler(blockEntity.itemHandler, i, 26 + i % 2 * 18, 22 + i / 2 * 18));
        }
        for (int i = 0; i < OreWasherEntity.OUTPUT_SLOTS; i++) {
            addSlot(new SlotItemHandler(blockEntity.itemHandler, OreWasherEntity.FIRST_OUTPUT_SLOT + i,
                    88 + i % 2 * 18, 22 + i / 2 * 18));
        }
        // Bucket slots right of the tank.
        addSlot(new SlotItemHandler(blockEntity.itemHandler, OreWasherEntity.WATER_BUCKET_SLOT, 154, 17));
        addSlot(new SlotItemHandler(blockEntity.itemHandler, OreWasherEntity.EMPTY_BUCKET_SLOT, 154, 53));
        addPlayerInventory(inventory, 80);
        addDataSlots(data);
    }

    private void addPlayerInventory(Inventory inventory, int top) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, top + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(inventory, col, 8 + col * 18, top + 58));
        }
    }

    public int getWaterAmount() {
        return data.get(0);
    }

    /**
     * Reads the entity's slots; on the client they are kept in step by the menu's slot sync.
     */
    public boolean canPressButton() {
        return blockEntity.canPressButton();
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        // Id 0 is the wash button.
        if (id == 0) {
            blockEntity.tryCraft();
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

        if (index < OreWasherEntity.SLOT_COUNT) {
            if (!moveItemStackTo(stackInSlot, OreWasherEntity.SLOT_COUNT, slots.size(), true)) {
                return ItemStack.EMPTY;
            }
        } else if (!moveItemStackTo(stackInSlot, OreWasherEntity.WATER_BUCKET_SLOT, OreWasherEntity.WATER_BUCKET_SLOT + 1, false)
                && !moveItemStackTo(stackInSlot, 0, OreWasherEntity.INPUT_SLOTS, false)) {
            // Water buckets go to slot 8; everything else the inputs accept goes to slots 0-3.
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
