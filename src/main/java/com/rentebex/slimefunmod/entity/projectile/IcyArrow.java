/*
 * Arrow that runs the usual arrow hit effects and then freezes the struck living entity for at
 * least 400 ticks.
 */
package com.rentebex.slimefunmod.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class IcyArrow extends Arrow {
    private static final int FREEZE_DURATION = 400;

    public IcyArrow(Level level, LivingEntity owner, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        super(level, owner, pickupItemStack, firedFromWeapon);
    }

    @Override
    protected void doPostHurtEffects(LivingEntity living) {
        super.doPostHurtEffects(living);
        // Math.max never shortens an existing freeze, so 600 frozen ticks stay 600 while 100 is
        // raised to 400.
        living.setTicksFrozen(Math.max(living.getTicksFrozen(), FREEZE_DURATION));
    }
}
