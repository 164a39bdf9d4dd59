// Stand-in of Minecraft (not the real game): plain container of item slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    ItemStack removeItem(int slot, int count);

    default int getMaxStackSize() {
        return 64;
    }

    default void setChanged() {
    }

    default boolean canPlaceItem(int slot, ItemStack stack) {
        return true;
    }
}
