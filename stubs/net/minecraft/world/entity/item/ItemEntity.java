// Stand-in of Minecraft (not the real game): plain item lying in the level, with a pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        item = stack;
    }

    @Override
    public void tick() {
        // Only the pickup delay and empty-item removal are ticked; there is no movement, merging
        // or despawn age here.
        if (pickupDelay > 0) {
            pickupDelay--;
        }
        if (item.isEmpty()) {
            discard();
        }
    }

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack stack) {
        item = stack;
    }

    public void setDefaultPickUpDelay() {
        pickupDelay = 10;
    }

    public void setPickUpDelay(int delay) {
        pickupDelay = delay;
    }
}
