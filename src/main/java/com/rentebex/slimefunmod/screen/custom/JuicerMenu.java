package com.rentebex.slimefunmod.screen.custom;

import com.rentebex.slimefunmod.block.entity.JuicerEntity;
import com.rentebex.slimefunmod.screen.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot order: 0 input, 1 fuel, 2-6 outputs (the entity's own slot numbers), then 7-33 player
 * inventory and 34-42 hotbar. The output slots take nothing, because the handler rejects inserts.
 */
public class JuicerMenu extends MachineMenu {
    private static final int[][] OUTPUT_POSITIONS = {{71, 54}, {89, 54}, {62, 72}, {80, 72}, {98, 72}};

    private final JuicerEntity blockEntity;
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
        super(ModMenuTypes.JUICER_MENU.get(), containerId, blockEntity, JuicerEntity.SLOT_COUNT);
        this.blockEntity = blockEntity;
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
    protected boolean moveToMachine(ItemStack stack) {
        // Player items try the fuel slot first (it only takes juicer fuel), then the input.
        return moveItemStackTo(stack, JuicerEntity.FUEL_SLOT, JuicerEntity.FUEL_SLOT + 1, false)
                || moveItemStackTo(stack, JuicerEntity.INPUT_SLOT, JuicerEntity.INPUT_SLOT + 1, false);
    }
}
