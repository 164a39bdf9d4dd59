// Stand-in of Minecraft (not the real game): plain menu: slots, shift-click moving and data slots; broadcastChanges sends every data value to the synchronizer.
package net.minecraft.world.inventory;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    private final List<ContainerData> dataSlots = new ArrayList<>();
    @Nullable
    private final MenuType<?> menuType;
    public final int containerId;
    @Nullable
    private ContainerSynchronizer synchronizer;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    protected void addDataSlots(ContainerData data) {
        dataSlots.add(data);
    }

    /**
     * Always gives an empty stack in this stub, unlike Minecraft, which returns the stack the
     * player holds on the cursor.
     */
    public ItemStack getCarried() {
        return ItemStack.EMPTY;
    }

    public void setSynchronizer(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
    }

    /**
     * Sends every data value on each call, while Minecraft sends only values changed since the
     * last broadcast and syncs slots too.
     */
    public void broadcastChanges() {
        if (synchronizer != null) {
            int id = 0;
            for (ContainerData data : dataSlots) {
                for (int i = 0; i < data.getCount(); i++) {
                    synchronizer.sendDataChange(this, id++, data.get(i));
                }
            }
        }
    }

    public void setData(int id, int value) {
        for (ContainerData data : dataSlots) {
            if (id < data.getCount()) {
                data.set(id, value);
                return;
            }
            id -= data.getCount();
        }
    }

    public boolean clickMenuButton(Player player, int id) {
        return false;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.getBlockState(pos).is(block)
                && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
    }

    // Fills stacks of the same item first, then empty slots, from start (or end when reverse) to end.
    protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int i = 0; i < endIndex - startIndex && !stack.isEmpty(); i++) {
                Slot slot = slots.get(reverse ? endIndex - 1 - i : startIndex + i);
                ItemStack existing = slot.getItem();
                if (pass == 0 && !existing.isEmpty() && ItemStack.isSameItemSameComponents(stack, existing)) {
                    int count = Math.min(stack.getCount(), slot.getMaxStackSize(existing) - existing.getCount());
                    if (count > 0) {
                        existing.grow(count);
                        stack.shrink(count);
                        slot.setChanged();
                        moved = true;
                    }
                } else if (pass == 1 && existing.isEmpty() && slot.mayPlace(stack)) {
                    slot.set(stack.split(Math.min(stack.getCount(), slot.getMaxStackSize(stack))));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
