/*
 * Axe whose right-click sends a shockwave on the server: straight ahead normally, or in a circle
 * around the player while sneaking. Each wave samples ground blocks along its path, sprays their
 * particles and launches a temporary block display that hops through frames scheduled on
 * TaskQueue, then damages and knocks back entities in range through damageAndPush. One set of
 * animated positions is shared across a wave, so each ground block jumps only once even when
 * several sample points land on it. Every use costs durability, starts a cooldown and plays an
 * explosion sound.
 */
package com.rentebex.slimefunmod.item.custom.weapons;

import com.rentebex.slimefunmod.util.TaskQueue;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SeismicAxe extends AxeItem {
    /**
     * One second at the normal 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 20;
    private static final int FORWARD_DURABILITY_COST = 4;
    private static final int RADIAL_DURABILITY_COST = 6;
    /**
     * Also the number of forward sample points, one per block from 1 to 10.
     */
    private static final double FORWARD_RANGE = 10.0;
    private static final double RADIAL_RANGE = 5.0;
    /**
     * Starting damage before enchantments modify it for each target.
     */
    private static final float BASE_DAMAGE = 5.0f;
    private static final float BASE_KNOCKBACK = 1.05f;
    /**
     * Fixed vertical push, not scaled by enchantments.
     */
    private static final double KNOCKBACK_UPWARD = 0.45;
    private static final int BLOCK_JUMP_TICKS = 10;
    private static final double BLOCK_JUMP_HEIGHT = 1.15;

    public SeismicAxe(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The client only reports success; waves, durability and cooldown happen on the server
        // through the ServerLevel binding.
        if (level.isClientSide() || !(level instanceof ServerLevel serverLevel)) {
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
        }

        boolean radial = player.isShiftKeyDown();
        // The slot tells hurtAndBreak which hand's item to break.
        EquipmentSlot slot = hand == InteractionHand.MAIN_HAND
                ? EquipmentSlot.MAINHAND
                : EquipmentSlot.OFFHAND;

        // The wave runs before the durability cost, so enchantment lookups see the stack before
        // hurtAndBreak can break and empty it.
        if (radial) {
            createRadialWave(serverLevel, player, stack);
            stack.hurtAndBreak(RADIAL_DURABILITY_COST, player, slot);
        } else {
            createForwardWave(serverLevel, player, stack);
            stack.hurtAndBreak(FORWARD_DURABILITY_COST, player, slot);
        }

        player.getCooldowns().addCooldown(this, COOLDOWN_TICKS);
        // A null player sends the sound to everyone nearby, the user included.
        level.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(),
                SoundSource.PLAYERS, 0.8f, 0.8f);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    private static void createForwardWave(ServerLevel level, Player player, ItemStack weapon) {
        Vec3 look = player.getLookAngle();
        // The look vector is flattened so the wave stays on the ground; looking straight up gives
        // (0,0,0), which cannot be normalized, so +Z is used instead.
        Vec3 direction = new Vec3(look.x, 0.0, look.z);
        if (direction.lengthSqr() < 1.0E-6) {
            direction = new Vec3(0.0, 0.0, 1.0);
        } else {
            direction = direction.normalize();
        }

        Vec3 start = player.position();
        Set<BlockPos> animatedBlocks = new HashSet<>();

        for (double distance = 1.0; distance <= FORWARD_RANGE; distance += 1.0) {
            Vec3 point = start.add(direction.scale(distance));
            // The delay grows with distance so the ripple travels outward: 1 block gives 0 ticks,
            // 5 gives 3 and 10 gives 6.
            spawnBlockBurst(level, point, animatedBlocks, (int) (distance * 0.6), direction);
        }

        // Coarse prefilter: the player's box stretched 10 blocks along the wave and widened by 1;
        // the exact lane check follows.
        AABB searchArea = player.getBoundingBox()
                .expandTowards(direction.scale(FORWARD_RANGE))
                .inflate(1.0, 1.0, 1.0);
        for (Entity target : level.getEntitiesOfClass(Entity.class, searchArea,
                entity -> entity != player && entity.isAlive() && !entity.isSpectator())) {
            Vec3 offset = target.position().subtract(start);
            // along is the projection onto the wave direction and across the perpendicular
            // distance; with direction (1,0,0), offset (4,0.5,1) gives along 4 and across 1, a
            // hit, while (4,0,2) gives across 2 and is skipped.
            double along = offset.x * direction.x + offset.z * direction.z;
            double across = Math.abs(offset.x * direction.z - offset.z * direction.x);
            if (along <= 0.0 || along > FORWARD_RANGE || across > 1.25 || Math.abs(offset.y) > 2.0) {
                continue;
            }
            damageAndPush(level, player, weapon, target, direction.x, direction.z);
        }
    }

    private static void createRadialWave(ServerLevel level, Player player, ItemStack weapon) {
        Vec3 center = player.position();
        Set<BlockPos> animatedBlocks = new HashSet<>();

        // Scans the 11 by 11 grid around the player but keeps only cells within radius 5: (3,4) at
        // distance 5 stays, (4,4) at about 5.66 is skipped.
        for (int x = -(int) RADIAL_RANGE; x <= RADIAL_RANGE; x++) {
            for (int z = -(int) RADIAL_RANGE; z <= RADIAL_RANGE; z++) {
                double distance = Math.sqrt((x * x) + (z * z));
                if (distance > RADIAL_RANGE) {
                    continue;
                }

                // The centre cell has no outward direction, so it gets zero drift and jumps
                // straight up instead of dividing by zero.
                Vec3 outward = distance < 1.0E-4
                        ? Vec3.ZERO
                        : new Vec3(x / distance, 0.0, z / distance);
                // The truncated distance is the delay, so the outer ring starts about 5 ticks
                // after the centre.
                spawnBlockBurst(level, center.add(x, 0.0, z), animatedBlocks, (int) distance, outward);
            }
        }

        AABB searchArea = player.getBoundingBox().inflate(RADIAL_RANGE, 2.0, RADIAL_RANGE);
        for (Entity target : level.getEntitiesOfClass(Entity.class, searchArea,
                entity -> entity != player && entity.isAlive() && !entity.isSpectator())) {
            Vec3 offset = target.position().subtract(center);
            double distance = Math.sqrt((offset.x * offset.x) + (offset.z * offset.z));
            // Targets standing exactly at the centre are skipped, since they have no push
            // direction and the division would be by zero.
            if (distance > RADIAL_RANGE || distance <= 1.0E-4 || Math.abs(offset.y) > 2.0) {
                continue;
            }
            damageAndPush(level, player, weapon, target, offset.x / distance, offset.z / distance);
        }
    }

    private static void spawnBlockBurst(ServerLevel level, Vec3 point, Set<BlockPos> animatedBlocks,
                                        int delayTicks, Vec3 horizontalDrift) {
        BlockPos pointPos = BlockPos.containing(point.x, point.y, point.z);
        // The heightmap gives the first free height in the column, so one below it is the top
        // motion-blocking block the wave lifts.
        BlockPos groundPos = new BlockPos(pointPos.getX(), level.getHeight(Heightmap.Types.MOTION_BLOCKING,
                pointPos.getX(), pointPos.getZ()) - 1, pointPos.getZ());
        BlockState state = level.getBlockState(groundPos);
        // An air result means there is no ground here to show, so neither particles nor a jump are
        // made.
        if (state.isAir()) {
            return;
        }

        BlockParticleOption blockParticles = new BlockParticleOption(ParticleTypes.BLOCK, state);
        // Six particles at 60-degree spacing; with count 0 the offsets act as a velocity, upward
        // speed rising from 0.45 to 0.75.
        for (int i = 0; i < 6; i++) {
            double angle = Math.PI * 2.0 * i / 6.0;
            level.sendParticles(blockParticles,
                    groundPos.getX() + 0.5, groundPos.getY() + 1.0, groundPos.getZ() + 0.5,
                    0, Math.cos(angle) * 0.08, 0.45 + (i * 0.06), Math.sin(angle) * 0.08, 1.0);
        }

        BlockPos immutablePos = groundPos.immutable();
        // Particles appear at every sample point, but the display launches only the first time a
        // position joins the wave's shared set.
        if (animatedBlocks.add(immutablePos)) {
            launchBlock(level, immutablePos, state, horizontalDrift, delayTicks);
        }
    }

    private static void launchBlock(ServerLevel level, BlockPos blockPos, BlockState state,
                                    Vec3 drift, int delayTicks) {
        // The display copies the block state through loaded tag data and starts invisible, so it
        // doesn't appear before its delay ends.
        Display.BlockDisplay display = new Display.BlockDisplay(EntityType.BLOCK_DISPLAY, level);
        CompoundTag displayData = new CompoundTag();
        displayData.put("block_state", NbtUtils.writeBlockState(state));
        display.load(displayData);
        display.setNoGravity(true);
        display.setInvulnerable(true);
        display.setInvisible(true);
        display.setPos(blockPos.getX(), blockPos.getY(), blockPos.getZ());
        // If the world refuses the entity, no frames are scheduled for it.
        if (!level.addFreshEntity(display)) {
            return;
        }

        // One scheduled frame per tick of the jump; the last frame removes the display.
        for (int age = 0; age <= BLOCK_JUMP_TICKS; age++) {
            int animationAge = age;
            // Clamped to at least 1 tick, so with delay 0 the frames for ages 0 and 1 both land on
            // tick 1.
            int ticksUntilFrame = Math.max(1, delayTicks + animationAge);
            TaskQueue.schedule(ticksUntilFrame, () -> {
                // A display already removed is left alone.
                if (display.isRemoved()) {
                    return;
                }

                if (animationAge == BLOCK_JUMP_TICKS) {
                    display.discard();
                    return;
                }

                if (animationAge == 0) {
                    display.setInvisible(false);
                }

                double progress = animationAge / (double) BLOCK_JUMP_TICKS;
                // A sine arc: age 0 sits at rest, age 5 reaches the 1.15 peak, and the drift
                // reaches 0.162 blocks by age 9.
                double height = Math.sin(progress * Math.PI) * BLOCK_JUMP_HEIGHT;
                double horizontalProgress = progress * 0.18;
                display.setPos(blockPos.getX() + drift.x * horizontalProgress,
                        blockPos.getY() + height,
                        blockPos.getZ() + drift.z * horizontalProgress);
            });
        }
    }

    private static void damageAndPush(ServerLevel level, Player player, ItemStack weapon, Entity target,
                                      double x, double z) {
        DamageSource damageSource = player.damageSources().playerAttack(player);
        // The base 5 damage is adjusted by the weapon's enchantments for this target.
        float damage = EnchantmentHelper.modifyDamage(level, weapon, target, damageSource, BASE_DAMAGE);
        // Only living targets take damage, and post-attack enchantment effects run only when the
        // hit lands.
        if (target instanceof LivingEntity livingTarget && livingTarget.hurt(damageSource, damage)) {
            EnchantmentHelper.doPostAttackEffectsWithItemSource(level, target, damageSource, weapon);
        }

        // Non-living entities are still pushed, with the unmodified base knockback.
        float knockback = BASE_KNOCKBACK;
        if (target instanceof LivingEntity) {
            knockback = EnchantmentHelper.modifyKnockback(level, weapon, target, damageSource, knockback);
        }
        // The direction is a horizontal unit vector, so a target hit by a wave moving along +X
        // gets (1.05, 0.45, 0) at base knockback.
        target.push(x * knockback, KNOCKBACK_UPWARD, z * knockback);
        // Marks the new velocity to be sent to clients.
        target.hurtMarked = true;
    }
}
