package com.rentebex.slimefunmod.screen.custom;

import com.rentebex.slimefunmod.block.entity.OreWasherEntity;
import com.rentebex.slimefunmod.screen.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot order follows the entity: 0-3 inputs, 4-7 outputs, 8 water bucket, 9 empty buckets, then
 * 10-36 player inventory and 37-45 hotbar. Outputs and slot 9 take nothing, because the handler
 * rejects inserts there.
 */
public class OreWasherMenu extends MachineMenu {
    private final OreWasherEntity blockEntity;
    /**
     * 0 is the water amount.
     */
    private final ContainerData data;

    public OreWasherMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
        this(containerId, inventory, (OreWasherEntity) inventory.player.level().getBlockEntity(buf.readBlockPos()),
                new SimpleContainerData(1));
    }

    public OreWasherMenu(int containerId, Inventory inventory, OreWasherEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.ORE_WASHER_MENU.get(), containerId, blockEntity, OreWasherEntity.SLOT_COUNT);
        this.blockEntity = blockEntity;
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
    protected boolean moveToMachine(ItemStack stack) {
        // Water buckets go to slot 8; everything else the inputs accept goes to slots 0-3.
        return moveItemStackTo(stack, OreWasherEntity.WATER_BUCKET_SLOT, OreWasherEntity.WATER_BUCKET_SLOT + 1, false)
                || moveItemStackTo(stack, 0, OreWasherEntity.INPUT_SLOTS, false);
    }
}
