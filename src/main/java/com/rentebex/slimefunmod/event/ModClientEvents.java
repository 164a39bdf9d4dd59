package com.rentebex.slimefunmod.event;

import com.rentebex.slimefunmod.item.ModItems;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;

/**
 * Registered as an instance on the game bus by SlimeFun.
 */
public class ModClientEvents {
    /**
     * Narrows the view while the Icy Bow is drawn, as the vanilla bow does: up to 15% after 20
     * ticks, easing in with the square of the draw.
     */
    @SubscribeEvent
    public void onComputeFovModifier(ComputeFovModifierEvent event) {
        Player player = event.getPlayer();
        if (!player.isUsingItem() || !player.getUseItem().is(ModItems.ICE_BOW.get())) {
            return;
        }

        float draw = player.getTicksUsingItem() / 20.0F;
        draw = draw > 1.0F ? 1.0F : draw * draw;
        event.setNewFovModifier(event.getNewFovModifier() * (1.0F - draw * 0.15F));
    }
}
