/*
 * Adjusts two vanilla behaviours. Players wearing farmer boots cannot trample farmland, and piglin
 * bartering gains a separate chance to give strange nether goo.
 */
package com.rentebex.slimefunmod.event;

import com.rentebex.slimefunmod.item.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "slimefun")
public final class ModGameplayEvents {
    /**
     * The bartering table's id is resolved once, then compared against each loot table as it
     * loads.
     */
    private static final ResourceLocation PIGLIN_BARTERING = BuiltInLootTables.PIGLIN_BARTERING.location();

    private ModGameplayEvents() {
    }

    @SubscribeEvent
    public static void onFarmlandTrample(BlockEvent.FarmlandTrampleEvent event) {
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        if (!player.getItemBySlot(EquipmentSlot.FEET).is(ModItems.FARMER_BOOTS.get())) {
            return;
        }

        // Cancelling the event keeps the farmland from turning to dirt.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void addPiglinBarterDrop(LootTableLoadEvent event) {
        if (!PIGLIN_BARTERING.equals(event.getName())) {
            return;
        }

        // The pool uses the builder's default single roll, and the 0.15 chance applies to the
        // whole pool. So about 15% of barters add one goo on top of the normal bartering result.
        LootPool pool = LootPool.lootPool()
                .name("slimefun_strange_nether_goo")
                .add(LootItem.lootTableItem(ModItems.STRANGE_NETHER_GOO.get()))
                .when(LootItemRandomChanceCondition.randomChance(0.15F))
                .build();

        event.getTable().addPool(pool);
    }
}
