/*
 * Container menu for a smeltery block. It wraps the block entity's item handler as nine input
 * slots and one output slot, then adds the player's inventory, and turns button 0 into a smelt
 * attempt on the entity. The client builds it from a BlockPos read from the open buffer, while the
 * server passes the entity directly. Slot order is fixed: 0 to 8 are inputs, 9 is the output, 10
 * to 36 are the main inventory and 37 to 45 are the hotbar. quickMoveStack depends on these
 * ranges.
 */
package com.rentebex.slimefunmod.screen.custom.smelter;

import com.rentebex.slimefunmod.block.entity.SmelteryEntity;
import com.rentebex.slimefunmod.recipe.smelter.SmelteryOutputSlot;
import com.rentebex.slimefunmod.screen.ModMenuTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class SmelteryMenu extends AbstractContainerMenu {

    // Referências ao bloco e acesso ao mundo
    private final SmelteryEntity smelteryEntity;
    /**
     * Bound to the entity's level and position so that stillValid can check the player's distance
     * and the block at that spot.
     */
    private final ContainerLevelAccess access;

    // === Construtor principal ===
    public SmelteryMenu(int containerId, Inventory playerInventory, SmelteryEntity smelteryEntity) {
        super(ModMenuTypes.SMELTERY_MENU.get(), containerId);
        this.smelteryEntity = smelteryEntity;
        this.access = ContainerLevelAccess.create(smelteryEntity.getLevel(), smelteryEntity.getBlockPos());

        IItemHandler handler = smelteryEntity.getItemHandler();

        // Slots de entrada (3x3)
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Menu slots 0 to 8 map row by row onto handler slots 0 to 8. For example, row 1,
                // column 2 gives handler slot 5, drawn at (66, 35).
                int slotIndex = row * 3 + col;
                int xPos = 30 + col * 18;
                int yPos = 17 + row * 18;
                addSlot(new SlotItemHandler(handler, slotIndex, xPos, yPos));
            }
        }

        // Slot de saída
        this.addSlot(new SmelteryOutputSlot(handler, SmelteryEntity.OUTPUT_SLOT, 124, 35));

        // Inventário do jogador (3 linhas)
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                int xPos = 8 + col * 18;
                int yPos = 84 + row * 18;
                // Inventory indices 9 to 35 form the main grid. For example, row 1, column 0 maps
                // to index 18, drawn at (8, 102).
                addSlot(new Slot(playerInventory, col + row * 9 + 9, xPos, yPos));
            }
        }

        // Hotbar do jogador
        for (int col = 0; col < 9; col++) {
            // Hotbar indices 0 to 8 are added last, becoming menu slots 37 to 45.
            this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    // === Construtor a partir do buffer (lê o BlockPos da Smeltery)
    public SmelteryMenu(int containerId, Inventory playerInventory, FriendlyByteBuf buf) {
        // The BlockPos must be the first thing the server wrote into the open buffer, because it
        // is read here before anything else.
        this(containerId, playerInventory, getSmelteryEntity(playerInventory, buf));
    }

    // === Busca a SmelteryEntity na posição lida do buffer
    private static SmelteryEntity getSmelteryEntity(Inventory inv, FriendlyByteBuf buf) {
        Level level = inv.player.level();
        BlockPos pos = buf.readBlockPos();
        BlockEntity blockEntity = level.getBlockEntity(pos);

        if (blockEntity instanceof SmelteryEntity smeltery) {
            return smeltery;
        }

        // Throws instead of returning null, because the main constructor uses the entity
        // immediately for its level, position and item handler.
        throw new IllegalStateException("SmelteryEntity não encontrada em: " + pos);
    }

    // === Botão: quando o jogador clica no botão de fundir
    @Override
    public boolean clickMenuButton(Player player, int id) {
        // Only id 0 is handled. trySmelt runs on the entity, and broadcastChanges then pushes the
        // resulting slot changes to the viewing client at once.
        if (id == 0) {
            smelteryEntity.trySmelt();
            broadcastChanges();
            return true;
        }
        return false;
    }

    // === Shift-click entre os slots da Smeltery e o inventário do jogador
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack returnStack = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);

        if (slot.hasItem()) {
            ItemStack stackInSlot = slot.getItem();
            returnStack = stackInSlot.copy();

            // For the output slot, moving with reverse set to true fills from slot 45 downward, so
            // the hotbar is tried before the main inventory. onQuickCraft then tells the output
            // slot how much was moved. Input stacks go forward into slots 10 onward, which fills
            // the main inventory first.
            if (index == 9) {
                // Sempre tentar mover do SAÍDA → INVENTÁRIO (jogador)
                if (!this.moveItemStackTo(stackInSlot, 10, this.slots.size(), true)) {
                    return ItemStack.EMPTY;
                }
                slot.onQuickCraft(stackInSlot, returnStack);

            } else if (index < 9) {
                // Vindo dos SLOTS DE ENTRADA → mover para INVENTÁRIO (jogador)
                if (!this.moveItemStackTo(stackInSlot, 10, this.slots.size(), false)) {
                    return ItemStack.EMPTY;
                }

            } else {
                // Vindo do INVENTÁRIO DO JOGADOR → mover para slots de ENTRADA
                if (!this.moveItemStackTo(stackInSlot, 0, 9, false)) {
                    // Reached when nothing fits in inputs 0 to 8. The exclusive end bound 9 keeps
                    // player stacks out of the output slot.
                    return ItemStack.EMPTY;
                }
            }

            // Finaliza movimentação
            if (stackInSlot.isEmpty()) {
                // An emptied source slot is cleared, while a partially moved stack only marks the
                // slot changed.
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }

            // Nothing moved, so returning EMPTY stops the caller from repeating the quick move.
            if (stackInSlot.getCount() == returnStack.getCount()) {
                return ItemStack.EMPTY;
            }

            // Tells the source slot that the player took items from it.
            slot.onTake(player, stackInSlot);
        }

        return returnStack;
    }

    @Override
    public boolean stillValid(Player player) {
        // Closes the menu once the player is too far from the smeltery's position, or when the
        // block there is no longer the smeltery's block.
        return stillValid(access, player, smelteryEntity.getBlockState().getBlock());
    }

    public SmelteryEntity getSmelteryEntity() {
        return smelteryEntity;
    }
}
