/*
 * Bow that replaces each arrow it fires with an IcyArrow, so every shot from this bow becomes icy
 * while keeping the original arrow's damage and critical flag.
 */
package com.rentebex.slimefunmod.item.custom.weapons;

import com.rentebex.slimefunmod.entity.projectile.IcyArrow;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class IcyBow extends BowItem {
    public IcyBow(Item.Properties properties) {
        super(properties);
    }

    @Override
    public AbstractArrow customArrow(AbstractArrow arrow, ItemStack projectileStack, ItemStack weapon) {
        // IcyArrow needs a living shooter, so an arrow whose owner is not a LivingEntity,
        // including one with no owner, is fired unchanged.
        if (!(arrow.getOwner() instanceof LivingEntity shooter)) {
            return arrow;
        }

        Level level = arrow.level();
        // The new arrow gets its own copies of the ammo and bow stacks, so later changes to the
        // inventory stacks don't reach it.
        IcyArrow icyArrow = new IcyArrow(level, shooter, projectileStack.copy(), weapon.copy());
        // Base damage and the full-draw critical flag are carried over from the replaced arrow.
        icyArrow.setBaseDamage(arrow.getBaseDamage());
        icyArrow.setCritArrow(arrow.isCritArrow());
        return icyArrow;
    }
}
