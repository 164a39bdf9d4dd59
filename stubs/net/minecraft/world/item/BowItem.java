// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.Level;

// Stand-in: drawn while an arrow is at hand; on release the arrow (through customArrow) flies along the look, power = draw ticks / 20 up to 1, critical at full power.
public class BowItem extends Item {
    public BowItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (player.getProjectile(stack).isEmpty()) {
            return InteractionResultHolder.pass(stack);
        }
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Power grows linearly with draw time here, while Minecraft uses f*(f+2)/3 with f = draw
        // ticks/20, capped at 1, and adds random spread to the shot.
        float power = Math.min((getUseDuration(stack, entity) - timeLeft) / 20.0F, 1.0F);
        if (!(entity instanceof Player player) || level.isClientSide || power < 0.1F || player.getProjectile(stack).isEmpty()) {
            return;
        }
        ItemStack ammo = player.getProjectile(stack);
        Arrow shot = new Arrow(level, player, ammo.copyWithCount(1), stack);
        shot.setCritArrow(power == 1.0F);
        AbstractArrow arrow = customArrow(shot, ammo, stack);
        arrow.setDeltaMovement(player.getLookAngle().scale(power * 3.0F));
        level.addFreshEntity(arrow);
        ammo.consume(1, player);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 72000;
    }

    public AbstractArrow customArrow(AbstractArrow arrow, ItemStack projectileStack, ItemStack weapon) {
        return arrow;
    }
}
