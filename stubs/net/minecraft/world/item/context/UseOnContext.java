// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    private final Player player;
    final InteractionHand hand;
    final BlockHitResult hitResult;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
        this.player = player;
        this.hand = hand;
        this.hitResult = hitResult;
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * The hand is read at each call, while the game keeps the stack given at construction.
     */
    public ItemStack getItemInHand() {
        return player.getItemInHand(hand);
    }

    public Level getLevel() {
        return player.level();
    }

    public Direction getHorizontalDirection() {
        double yaw = Math.toRadians(player.getYRot());
        return Direction.getNearest(-Math.sin(yaw), 0.0, Math.cos(yaw));
    }

    public BlockPos getClickedPos() {
        return hitResult.getBlockPos();
    }
}
