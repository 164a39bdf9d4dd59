package com.rentebex.slimefunmod.event;

import com.mojang.authlib.GameProfile;
import com.rentebex.slimefunmod.item.BeheadingHeadRegistry;
import com.rentebex.slimefunmod.item.ModItems;

import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

/**
 * Server-side handler for the Beheading Sword. Listens for
 * {@link LivingDropsEvent} and, when appropriate, chances to add a
 * creature-specific head (or a player head skin) into the drops.
 *
 * <p>Head source priority:
 * <ol>
 *   <li>If the killed entity is a {@link ServerPlayer}, use a standard
 *       player-head item and set its {@link DataComponents#PROFILE} to the
 *       killed player's {@link GameProfile}.</li>
 *   <li>Otherwise, look up a registered creature head from
 *       {@link BeheadingHeadRegistry}.</li>
 *   <li>If nothing is available, no head is added.</li>
 * </ol>
 */
@EventBusSubscriber(modid = "slimefun")
public final class BeheadingHandler {

    /** Base drop chance (20% before looting). */
    private static final float BASE_CHANCE = 0.20f;

    /** Additional chance per Looting level (5% per level). */
    private static final float CHANCE_PER_LOOTING_LEVEL = 0.05f;

    /** Maximum drop chance (75%). */
    private static final float MAX_CHANCE = 0.75f;

    /**
     * The configured mappings are applied lazily, once, on the first drops event seen by this
     * class.
     */
    private static boolean mappingsApplied = false;

    private BeheadingHandler() {
    }

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (!mappingsApplied) {
            BeheadingHeadRegistry.applyConfiguredMappings();
            mappingsApplied = true;
        }
        LivingEntity target = event.getEntity();
        // Heads are only added on the server side.
        if (!(target.level() instanceof ServerLevel level)) {
            return;
        }

        Entity killer = event.getSource().getEntity();
        // Kills whose source entity is not a player never get a head.
        if (!(killer instanceof Player player)) {
            return;
        }

        ItemStack weapon = player.getMainHandItem();
        // Only the Beheading Sword in the main hand counts; an off-hand sword is ignored.
        if (!weapon.is(ModItems.BEHEADING_SWORD.get())) {
            return;
        }

        // Read the Looting level of the weapon.
        var enchantmentReg = level.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT);

        int lootingLevel = weapon.getEnchantmentLevel(
                enchantmentReg.getOrThrow(Enchantments.LOOTING));
        // Clamps the level so a negative value cannot lower the chance below the base.
        if (lootingLevel < 0) lootingLevel = 0;

        // ===== Drop-rate calculation =====
        float chance = Math.min(BASE_CHANCE + (lootingLevel * CHANCE_PER_LOOTING_LEVEL), MAX_CHANCE);
        // nextFloat is in [0, 1), so a roll at or above the chance fails. A chance of 0.35
        // succeeds 35% of the time.
        if (target.getRandom().nextFloat() >= chance) {
            return;
        }

        // ===== Build the head item =====
        ItemStack headStack = createHead(target);
        // Entity types with no registered head produce an empty stack and add no drop.
        if (headStack.isEmpty()) {
            return;
        }

        // ===== Add drop =====
        ItemEntity drop = new ItemEntity(level, target.getX(), target.getY(), target.getZ(), headStack);
        event.getDrops().add(drop);
    }

    /**
     * Create the creature-specific head item for the killed entity.
     *
     * @param target the killed living entity
     * @return an ItemStack carrying the head, or {@link ItemStack#EMPTY}
     */
    private static ItemStack createHead(LivingEntity target) {
        // Player: use a standard player-head item with the player's profile.
        if (target instanceof ServerPlayer victim) {
            // The killed player's profile on the PROFILE component gives the head that player's
            // skin.
            ItemStack head = new ItemStack(Items.PLAYER_HEAD);
            GameProfile profile = victim.getGameProfile();
            head.set(DataComponents.PROFILE, new ResolvableProfile(profile));
            return head;
        }

        // Mob: look up a registered head in BeheadingHeadRegistry.
        Optional<Item> headItem = BeheadingHeadRegistry.getHead(target.getType());
        return headItem.map(ItemStack::new).orElse(ItemStack.EMPTY);
    }
}
