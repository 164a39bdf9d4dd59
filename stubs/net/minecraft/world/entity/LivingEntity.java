// Stand-in of Minecraft (not the real game): plain living entity: health, effects and equipment slots; no AI or physics.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private float health = 20.0F;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    public boolean swinging;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        // Only item use is ticked here; Minecraft's living tick also runs effects, movement and
        // AI.
        if (isUsingItem() && --useItemRemaining == 0 && !level().isClientSide) {
            useItem.getItem().finishUsingItem(useItem, level(), this);
            useItem = ItemStack.EMPTY;
        }
    }

    public void releaseUsingItem() {
        useItem.releaseUsing(level(), this, useItemRemaining);
        useItem = ItemStack.EMPTY;
    }

    public ItemStack eat(Level level, ItemStack stack) {
        for (FoodProperties.PossibleEffect effect : stack.getFoodProperties(this).effects()) {
            if (level.random.nextFloat() < effect.probability()) {
                addEffect(effect.effect());
            }
        }
        stack.consume(1, this);
        return stack;
    }

    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        useItemRemaining = useItem.getUseDuration(this);
    }

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    public ItemStack getUseItem() {
        return useItem;
    }

    public int getUseItemRemainingTicks() {
        return useItemRemaining;
    }

    public int getTicksUsingItem() {
        return isUsingItem() ? useItem.getUseDuration(this) - useItemRemaining : 0;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        // Not clamped here; Minecraft keeps health between 0 and the max health.
        this.health = health;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0.0F;
    }

    // LivingIncomingDamageEvent, the damage, knockback away from the attacker; at death LivingDropsEvent and the drops.
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive() || NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount)).isCanceled()) {
            return false;
        }
        health -= amount;
        Entity attacker = source.getEntity();
        if (attacker != null) {
            knockback(0.4, attacker.getX() - getX(), attacker.getZ() - getZ());
        }
        if (health <= 0.0F) {
            die(source);
        }
        return true;
    }

    public void die(DamageSource source) {
        // The list starts empty, so only items a listener adds are spawned; Minecraft fills it
        // from loot and equipment first.
        List<ItemEntity> drops = new ArrayList<>();
        if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, true)).isCanceled()) {
            drops.forEach(level()::addFreshEntity);
        }
        // Removed at once; Minecraft keeps the body for a death animation first.
        discard();
    }

    public void knockback(double strength, double x, double z) {
        if (strength > 0.0) {
            // Only subtracts the scaled direction; Minecraft also halves the old horizontal
            // motion, lifts the entity when on ground and posts a knockback event.
            setDeltaMovement(getDeltaMovement().subtract(new Vec3(x, 0.0, z).normalize().scale(strength)));
        }
    }

    public boolean addEffect(MobEffectInstance effect) {
        // A new instance replaces any of the same effect, with no merging and no event, unlike
        // Minecraft's addEffect.
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect);
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        return activeEffects.remove(effect) != null;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public HumanoidArm getMainArm() {
        // Always the right arm here.
        return HumanoidArm.RIGHT;
    }
}
