package com.rentebex.slimefunmod.item.custom.tools;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.phys.Vec3;

/**
 * Explosive pickaxe: breaks a square of blocks around the mined one. Its static helpers are shared
 * with {@link ExplosiveShovel}.
 */
public class ExplosivePickaxe extends PickaxeItem {

    public ExplosivePickaxe(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }

    /**
     * Sound and particles only; no real explosion takes place, so nothing else is damaged.
     */
    public static void createExplosionEffect(ServerPlayer player, BlockPos pos) {
        ServerLevel level = player.serverLevel();
        level.playSound(null, pos, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS, 1.0F, 1.0F);
        level.sendParticles(ParticleTypes.EXPLOSION, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D,
                1, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    /**
     * The (2 * range + 1) square around {@code center}, origin included, lying in the plane across
     * the axis the player looks along most: looking down at a floor gives a horizontal square,
     * looking at a wall a vertical one.
     */
    public static List<BlockPos> getBlocksToBeDestroyed(int range, BlockPos center, ServerPlayer player) {
        Vec3 look = player.getLookAngle();
        Direction.Axis axis = Direction.getNearest(look.x, look.y, look.z).getAxis();
        List<BlockPos> positions = new ArrayList<>();
        for (int a = -range; a <= range; a++) {
            for (int b = -range; b <= range; b++) {
                positions.add(switch (axis) {
                    case X -> center.offset(0, a, b);
                    case Y -> center.offset(a, 0, b);
                    case Z -> center.offset(a, b, 0);
                });
            }
        }
        return positions;
    }
}
