package com.rentebex.slimefunmod.item.custom.tools;

import com.rentebex.slimefunmod.network.SeekerRevealPayload;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Seeker pickaxe: using it on a block asks the player's client to outline the ores around that
 * block.
 */
public class SeekerPickaxe extends PickaxeItem {
    private static final int REVEAL_RADIUS = 8;

    public SeekerPickaxe(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // The server sends the payload; the client only reports success.
        if (context.getPlayer() instanceof ServerPlayer player) {
            PacketDistributor.sendToPlayer(player, new SeekerRevealPayload(context.getClickedPos(), REVEAL_RADIUS));
        }
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide());
    }
}
