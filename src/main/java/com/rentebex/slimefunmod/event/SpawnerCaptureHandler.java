/*
 * Decides what a broken spawner block drops based on the spawner kind and the tool used. The
 * normal drops are always cleared. A wild spawner yields a broken spawner only with the
 * containment pickaxe. A reinforced spawner needs the containment pickaxe or a silk touch pickaxe,
 * and a broken spawner always yields itself. The captured item keeps the block entity's saved
 * data.
 */
package com.rentebex.slimefunmod.event;

import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

@EventBusSubscriber(modid = "slimefun")
public final class SpawnerCaptureHandler {

    private SpawnerCaptureHandler() {
    }

    @SubscribeEvent
    public static void onSpawnerDrops(BlockDropsEvent event) {
        boolean wildSpawner = event.getState().is(Blocks.SPAWNER);
        boolean reinforcedSpawner = event.getState().is(ModBlocks.REINFORCED_SPAWNER.get());
        boolean brokenSpawner = event.getState().is(ModBlocks.BROKEN_SPAWNER.get());
        if (!wildSpawner && !reinforcedSpawner && !brokenSpawner) {
            return;
        }

        ItemStack tool = event.getTool();
        boolean containmentPickaxe = tool.is(ModItems.CONTAINMENT_PICKAXE.get());
        // A silk touch pickaxe is any item in the pickaxes tag with a Silk Touch level above 0.
        boolean silkTouchPickaxe = tool.is(ItemTags.PICKAXES)
                && tool.getEnchantmentLevel(event.getLevel().registryAccess()
                        .lookupOrThrow(Registries.ENCHANTMENT)
                        .getOrThrow(Enchantments.SILK_TOUCH)) > 0;

        // The drops are cleared before the tool checks, so the early returns below leave the block
        // dropping nothing.
        event.getDrops().clear();

        if (wildSpawner && !containmentPickaxe) {
            return;
        }
        if (reinforcedSpawner && !containmentPickaxe && !silkTouchPickaxe) {
            return;
        }

        // Wild and broken spawners both become broken spawner items. Only a reinforced spawner
        // keeps its own item.
        ItemStack capturedSpawner = new ItemStack((wildSpawner || brokenSpawner
                ? ModBlocks.BROKEN_SPAWNER.get()
                : ModBlocks.REINFORCED_SPAWNER.get()).asItem());
        // The block entity's data is written into the item so that placing the item can restore
        // it.
        if (event.getBlockEntity() != null) {
            event.getBlockEntity().saveToItem(capturedSpawner, event.getLevel().registryAccess());
        }

        // The drop spawns at the center of the broken block.
        ItemEntity drop = new ItemEntity(
                event.getLevel(),
                event.getPos().getX() + 0.5,
                event.getPos().getY() + 0.5,
                event.getPos().getZ() + 0.5,
                capturedSpawner);
        drop.setDefaultPickUpDelay();
        event.getDrops().add(drop);
    }
}
