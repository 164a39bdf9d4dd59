// Stand-in of Minecraft (not the real game): plain player inventory: 36 main slots (0-8 hotbar), 4 armor (36-39), offhand (40).
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    public int getContainerSize() {
        return 41;
    }

    public ItemStack getItem(int slot) {
        // Slots 40 and up all read the offhand here; Minecraft gives an empty stack past slot 40.
        return slot < 36 ? items.get(slot) : slot < 40 ? armor.get(slot - 36) : offhand.get(0);
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot < 36) {
            items.set(slot, stack);
        } else if (slot < 40) {
            armor.set(slot - 36, stack);
        } else {
            offhand.set(0, stack);
        }
    }

    public ItemStack removeItem(int slot, int count) {
        return getItem(slot).split(count);
    }
}
