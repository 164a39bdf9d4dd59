package com.rentebex.slimefunmod.screen.custom;

import com.rentebex.slimefunmod.block.entity.JuicerEntity;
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
 * Slot order: 0 input, 1 fuel, 2-6 outputs (the entity's own slot numbers), then 7-33 player
 * inventory and 34-42 hotbar. The output slots take nothing, because the handler rejects inserts.
 */
public class JuicerMenu extends AbstractContainerMenu {
    private static final int[][] OUTPUT_POSITIONS = {{71, 54}, {89, 54}, {62, 72}, {80, 72}, {98, 72}};

    private final JuicerEntity blockEntity;
    private final ContainerLevelAccess access;
    /**
     * 0 progress, 1 max progress, 2 fuel, 3 max fuel, as JuicerEntity fills it.
     */
    private final ContainerData data;

    public JuicerMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
        // Client side: the position written by the server names the juicer; the data is filled by
        // the server's data slots.
        this(containerId, inventory, (JuicerEntity) inventory.player.level().getBlockEntity(buf.readBlockPos()),
                new SimpleContainerData(4));
    }

    public JuicerMenu(int containerId, Inventory inventory, JuicerEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.JUICER_MENU.get(), containerId);
        this.blockEntity = blockEntity;
        this.access = ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos());
        this.data = data;

        addSlot(new SlotItemHandler(blockEntity.itemHandler, JuicerEntity.INPUT_SLOT, 80, 10));
        addSlot(new SlotItemHandler(blockEntity.itemHandler, JuicerEntity.FUEL_SLOT, 34, 30));
        for (int i = 0; i < JuicerEntity.OUTPUT_SLOTS; i++) {
            addSlot(new SlotItemHandler(blockEntity.itemHandler, JuicerEntity.FIRST_OUTPUT_SLOT + i,
                    OUTPUT_POSITIONS[i][0], OUTPUT_POSITIONS[i][1]));
        }
        addPlayerInventory(inventory, 95);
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

    /**
     * Fuel bar height from 0 to 22 px. For example, 162 of 324 fuel gives 11.
     */
    public int getFuelBarHeight() {
        int fuel = data.get(2);
        int maxFuel = data.get(3);
        // The client's data is all zero until the first sync, hence the check.
        return maxFuel != 0 && fuel > 0 ? fuel * 22 / maxFuel : 0;
    }

    /**
     * Bubble progress from 0 to 20 px. For example, 100 of 200 ticks gives 10.
     */
    public int getCookProgress() {
        int progress = data.get(0);
        int maxProgress = data.get(1);
        return maxProgress != 0 && progress > 0 ? progress * 20 / maxProgress : 0;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stackInSlot = slot.getItem();
        ItemStack returnStack = stackInSlot.copy();

        if (index < JuicerEntity.SLOT_COUNT) {
            // Juicer slots go to the player, hotbar first.
            if (!moveItemStackTo(stackInSlot, JuicerEntity.SLOT_COUNT, slots.size(), true)) {
                return ItemStack.EMPTY;
            }
        } else if (!moveItemStackTo(stackInSlot, JuicerEntity.FUEL_SLOT, JuicerEntity.FUEL_SLOT + 1, false)
                && !moveItemStackTo(stackInSlot, JuicerEntity.INPUT_SLOT, JuicerEntity.INPUT_SLOT + 1, false)) {
            // Player items try the fuel slot first (it only takes juicer fuel), then the input.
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
