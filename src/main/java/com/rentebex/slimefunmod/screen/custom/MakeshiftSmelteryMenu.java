package com.rentebex.slimefunmod.screen.custom;

import com.rentebex.slimefunmod.block.entity.MakeshiftSmelteryEntity;
import com.rentebex.slimefunmod.recipe.smelter.SmelteryOutputSlot;
import com.rentebex.slimefunmod.screen.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot order: 0 input, 1 output (take-only), 2-28 player inventory, 29-37 hotbar.
 */
public class MakeshiftSmelteryMenu extends MachineMenu {
    private final MakeshiftSmelteryEntity blockEntity;

    public MakeshiftSmelteryMenu(int containerId, Inventory inventory, FriendlyByteBuf buf) {
        this(containerId, inventory, (MakeshiftSmelteryEntity) inventory.player.level().getBlockEntity(buf.readBlockPos()));
    }

    public MakeshiftSmelteryMenu(int containerId, Inventory inventory, MakeshiftSmelteryEntity blockEntity) {
        super(ModMenuTypes.MAKESHIFT_SMELTERY_MENU.get(), containerId, blockEntity, 2);
        this.blockEntity = blockEntity;

        addSlot(new SlotItemHandler(blockEntity.itemHandler, 0, 56, 35));
        addSlot(new SmelteryOutputSlot(blockEntity.itemHandler, 1, 116, 35));
        addPlayerInventory(inventory, 84);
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
    protected boolean moveToMachine(ItemStack stack) {
        // Player items only go to the input, never to the output slot.
        return moveItemStackTo(stack, 0, 1, false);
    }
}
