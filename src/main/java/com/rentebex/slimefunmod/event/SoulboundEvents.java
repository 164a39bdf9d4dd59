/*
 * Marks items as soulbound by dropping an ancient soulbound rune next to them, and shows a tooltip
 * line on soulbound stacks. SoulboundHelper reads and writes the soulbound flag.
 */
package com.rentebex.slimefunmod.event;

import com.rentebex.slimefunmod.item.ModItems;
import com.rentebex.slimefunmod.util.SoulboundHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class SoulboundEvents {
    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // Stacks that are not soulbound get no extra tooltip line.
        if (!SoulboundHelper.isSoulbound(stack)) {
            return;
        }
        event.getToolTip().add(Component.translatable("tooltip.slimefunmod.soulbound")
                .withStyle(ChatFormatting.DARK_AQUA));
    }

    @SubscribeEvent
    public static void onItemTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof ItemEntity itemEntity)) {
            return;
        }

        if (itemEntity.level().isClientSide) {
            return;
        }

        ItemStack stack = itemEntity.getItem();
        if (!stack.is(ModItems.ANCIENT_RUNE_SOULBOUND.get())) {
            return;
        }

        // This cast holds because client-side levels have already returned above.
        ServerLevel level = (ServerLevel) itemEntity.level();
        // The rune only reaches item entities within 1.5 blocks of its own bounding box.
        AABB area = itemEntity.getBoundingBox().inflate(1.5);
        List<ItemEntity> nearbyItems = level.getEntitiesOfClass(ItemEntity.class, area);

        for (ItemEntity nearby : nearbyItems) {
            if (nearby == itemEntity) {
                continue;
            }

            ItemStack targetStack = nearby.getItem();
            // A stack another rune already took this tick is empty.
            if (targetStack.isEmpty()) {
                continue;
            }
            // Other runes and items that are already soulbound are skipped, so a rune is never
            // spent on them.
            if (targetStack.is(ModItems.ANCIENT_RUNE_SOULBOUND.get())) {
                continue;
            }
            if (SoulboundHelper.isSoulbound(targetStack)) {
                continue;
            }

            // One item is split off the target stack and marked soulbound. It is spawned as its
            // own entity, and the rest of the stack stays unmarked.
            ItemStack soulboundItem = targetStack.copyWithCount(1);
            SoulboundHelper.setSoulbound(soulboundItem, true);

            targetStack.shrink(1);
            ItemEntity newEntity = new ItemEntity(level, nearby.getX(), nearby.getY(), nearby.getZ(), soulboundItem);
            level.addFreshEntity(newEntity);

            stack.shrink(1);

            LightningBolt lightning = EntityType.LIGHTNING_BOLT.create(level);
            if (lightning != null) {
                lightning.moveTo(nearby.getX(), nearby.getY(), nearby.getZ());
                // The lightning is visual only, so it is an effect and not a hazard.
                lightning.setVisualOnly(true);
                level.addFreshEntity(lightning);
            }

            // Each rune entity converts at most one item per tick. For example, a stack of 2 runes
            // beside 5 diamonds needs two ticks to leave 3 plain diamonds, 2 soulbound diamonds
            // and no runes.
            break;
        }
    }

}
