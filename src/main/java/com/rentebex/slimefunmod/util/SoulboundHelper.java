/*
 * Stores a boolean soulbound flag as a data component on an item stack, and adds a styled tooltip
 * line when the flag is set.
 */
package com.rentebex.slimefunmod.util;

import com.rentebex.slimefunmod.component.ModDataComponents;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class SoulboundHelper {

    public static boolean isSoulbound(ItemStack stack) {
        // A stack without the component counts as not soulbound.
        return stack.getOrDefault(ModDataComponents.SOULBOUND.get(), false);
    }

    public static void setSoulbound(ItemStack stack, boolean value) {
        stack.set(ModDataComponents.SOULBOUND.get(), value);
    }

    public static List<Component> appendSoulboundTooltip(ItemStack stack, List<Component> tooltip) {
        if (isSoulbound(stack)) {
            // Adds to the caller's list in place and returns that same list; nothing is added when
            // the flag is unset.
            tooltip.add(Component.translatable("tooltip.slimefunmod.soulbound")
                    .withStyle(ChatFormatting.DARK_AQUA));
        }

        return tooltip;
    }
}
