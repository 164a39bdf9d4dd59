// Stand-in of Minecraft (not the real game): plain block actions of a server player.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    protected final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    // BreakEvent, removal, then the drops (BlockDropsEvent) when the held tool may harvest the block.
    public boolean destroyBlock(BlockPos pos) {
        Level level = player.level();
        BlockState state = level.getBlockState(pos);
        if (state.isAir() || NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled()) {
            return false;
        }
        BlockEntity blockEntity = level.getBlockEntity(pos);
        ItemStack tool = player.getMainHandItem().copy();
        player.getMainHandItem().getItem().mineBlock(player.getMainHandItem(), level, state, pos, player);
        level.removeBlock(pos, false);
        if (!player.isCreative() && (!state.requiresCorrectToolForDrops() || tool.getItem().isCorrectToolForDrops(tool, state))) {
            Block.dropResources(state, level, pos, blockEntity, player, tool);
        }
        return true;
    }

    // Not while the item cools down; the item's use, and its resulting stack back in the hand.
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (player.getCooldowns().isOnCooldown(stack.getItem())) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> result = stack.getItem().use(level, player, hand);
        player.setItemInHand(hand, result.getObject());
        return result.getResult();
    }

    // The block first (unless sneaking with an item), then the item's useOn.
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hitResult) {
        BlockState state = level.getBlockState(hitResult.getBlockPos());
        // The game skips the block when sneaking with anything in either hand; here only the stack
        // being used counts.
        if (!player.isShiftKeyDown() || stack.isEmpty()) {
            ItemInteractionResult result = state.useItemOn(stack, level, player, hand, hitResult);
            // Only SUCCESS ends here. The game returns on any result that consumes the action, and
            // calls useWithoutItem only on PASS_TO_DEFAULT_BLOCK_INTERACTION.
            if (result == ItemInteractionResult.SUCCESS) {
                return InteractionResult.SUCCESS;
            }
            InteractionResult used = hand == InteractionHand.MAIN_HAND ? state.useWithoutItem(level, player, hitResult) : InteractionResult.PASS;
            if (used.consumesAction()) {
                return used;
            }
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(player, hand, hitResult));
    }
}
