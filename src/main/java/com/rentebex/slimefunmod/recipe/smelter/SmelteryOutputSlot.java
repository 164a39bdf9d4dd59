package com.rentebex.slimefunmod.recipe.smelter;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Take-only slot: players can remove results but never place anything in it.
 */
public class SmelteryOutputSlot extends SlotItemHandler {
    public SmelteryOutputSlot(IItemHandler itemHandler, int index, int x, int y) {
        super(itemHandler, index, x, y);
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return false;
    }
}
