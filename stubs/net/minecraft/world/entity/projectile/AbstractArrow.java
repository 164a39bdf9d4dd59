// Stand-in of Minecraft (not the real game): plain arrow with base damage; flies straight (no gravity) and hits the first living entity on its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;
    private boolean critArrow;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level,
                            ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        this(type, level);
        setOwner(owner);
        setPos(owner.getX(), owner.getY() + owner.getType().getHeight() * 0.85 - 0.1, owner.getZ());
    }

    /**
     * Unlike Minecraft, where arrows fall under gravity, strike and stick in blocks, and a
     * critical shot adds random extra damage, this tick flies straight, ignores blocks and never
     * reads the crit flag.
     */
    @Override
    public void tick() {
        Vec3 motion = getDeltaMovement();
        for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().expandTowards(motion),
                entity -> entity != getOwner() && entity.isAlive())) {
            if (target.hurt(damageSources().arrow(this, getOwner()), (float) Math.ceil(motion.length() * baseDamage))) {
                doPostHurtEffects(target);
            }
            discard();
            return;
        }
        setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
    }

    public double getBaseDamage() {
        return baseDamage;
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public boolean isCritArrow() {
        return critArrow;
    }

    public void setCritArrow(boolean critArrow) {
        this.critArrow = critArrow;
    }

    protected void doPostHurtEffects(LivingEntity target) {
    }
}
