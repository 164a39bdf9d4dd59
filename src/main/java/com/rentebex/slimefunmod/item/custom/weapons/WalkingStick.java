/*
 * Sword whose hits also knock the target back along the attacker's facing direction, with the
 * strength of that push fixed for each instance when it is built.
 */
package com.rentebex.slimefunmod.item.custom.weapons;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class WalkingStick extends SwordItem {
    /**
     * Knockback strength passed to knockback is half this value, so 2 gives 1.0, and 0 or less
     * turns the extra push off.
     */
    private final int knockbackEquivalentLevel;

    public WalkingStick(Tier tier, Item.Properties properties, int knockbackEquivalentLevel) {
        super(tier, properties);
        this.knockbackEquivalentLevel = knockbackEquivalentLevel;
    }

    @Override
    public boolean hurtEnemy(ItemStack itemStack, LivingEntity target, LivingEntity attacker) {
        // Only the server applies the push, so the client doesn't predict a second, separate
        // knockback.
        if (!target.level().isClientSide && knockbackEquivalentLevel > 0) {
            // Push the target away along the attacker's facing direction.
            double yawRadians = Math.toRadians(attacker.getYRot());
            // knockback moves the target against the given ratio, and (sin yaw, -cos yaw) is the
            // reverse of the facing vector (-sin yaw, cos yaw); at yaw 0 the attacker faces +Z,
            // the ratio is (0, -1) and the target moves toward +Z.
            target.knockback(knockbackEquivalentLevel * 0.5,
                    Math.sin(yawRadians),
                    -Math.cos(yawRadians));
        }
        // The return value comes from the sword's own handling, so the extra push doesn't change
        // it.
        return super.hurtEnemy(itemStack, target, attacker);
    }
}
