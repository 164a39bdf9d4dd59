/*
 * Turns tool, armor and item use into custom gameplay through NeoForge event handlers that share
 * no state beyond two static guard sets. Break events on the server are widened into tree, vein or
 * area breaks. Block drop events are rewritten into smelted or crushed results, and iron golem
 * deaths can gain a circuit board drop. Full cactus armor reflects damage. Zombie pills cure
 * zombie villagers or turn zombified piglins back, and a sneaking player holding an infused magnet
 * pulls items onto themselves each tick.
 */
package com.rentebex.slimefunmod.event;

import com.rentebex.slimefunmod.item.ModItems;
import com.rentebex.slimefunmod.item.custom.magical.MagicalZombiePills;
import com.rentebex.slimefunmod.item.custom.tools.ExplosivePickaxe;
import com.rentebex.slimefunmod.item.custom.tools.ExplosiveShovel;
import com.rentebex.slimefunmod.item.custom.tools.LumberAxe;
import com.rentebex.slimefunmod.item.custom.tools.VeinMiningPickaxe;
import com.rentebex.slimefunmod.recipe.ModRecipes;
import com.rentebex.slimefunmod.recipe.crushing.CrushingRecipeInput;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "slimefun")
public class ModEvents {
    /**
     * Holds the UUIDs of attackers that are being hit by reflected cactus damage at this moment.
     * An entry lives only for the length of one hurt call, so the reflected hit cannot start
     * another reflection.
     */
    private static final Set<UUID> CACTUS_REFLECTION_TARGETS = new HashSet<>();
    /**
     * Holds positions this class is breaking at this moment. destroyBlock posts a new break event
     * for each one, and finding the position here makes that nested event return at once instead
     * of starting another multi-block break.
     */
    private static final Set<BlockPos> ACTIVE_MULTI_BLOCK_BREAKS = new HashSet<>();
    /**
     * The search box grows by this amount on every side of the player's bounding box, so items up
     * to 5 blocks past each face are caught.
     */
    private static final double MAGNET_RANGE = 5.0; // Pull range in blocks

    /**
     * The tool branches are checked in order: lumber axe, vein mining pickaxe, then explosive
     * pickaxe or shovel. Extra blocks are broken through the player's server game mode, so each
     * one takes the normal player break path, with its own break and drop events. The clicked
     * block is left to the event already in progress.
     */
    @SubscribeEvent
    public static void onMultiBlockToolBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack mainHandItem = player.getMainHandItem();

        // Lumber Axe Logic
        if (mainHandItem.getItem() instanceof LumberAxe && player instanceof ServerPlayer serverPlayer) {
            // An immutable copy is used so that set lookups and equality checks compare a fixed
            // position.
            BlockPos initialBlockPos = event.getPos().immutable();

            // Prevent recursive logic if we are breaking blocks programmatically
            if (ACTIVE_MULTI_BLOCK_BREAKS.contains(initialBlockPos)) {
                return;
            }

            List<BlockPos> treeBlocks = LumberAxe.findConnectedTree(event.getLevel(), initialBlockPos);

            for (BlockPos pos : treeBlocks) {
                // The clicked block is skipped because the current event is already breaking it.
                if (pos.equals(initialBlockPos)) {
                    continue;
                }

                ACTIVE_MULTI_BLOCK_BREAKS.add(pos);
                // The finally block removes the position even if destroyBlock throws. Otherwise
                // the position would stay in the set, and breaking that spot would never start a
                // multi-block break again.
                try {
                    serverPlayer.gameMode.destroyBlock(pos);
                } finally {
                    ACTIVE_MULTI_BLOCK_BREAKS.remove(pos);
                }
            }

            return;
        }

        if (mainHandItem.getItem() instanceof VeinMiningPickaxe && player instanceof ServerPlayer serverPlayer) {
            if (player.isShiftKeyDown()) {
                return; // Default single-block mining while sneaking
            }

            BlockPos initialBlockPos = event.getPos().immutable();
            if (ACTIVE_MULTI_BLOCK_BREAKS.contains(initialBlockPos)) {
                return;
            }

            List<BlockPos> vein = VeinMiningPickaxe.findConnectedVein(event.getLevel(), initialBlockPos);
            for (BlockPos pos : vein) {
                if (pos.equals(initialBlockPos)) {
                    continue;
                }
                // Vein blocks this pickaxe cannot harvest correctly are left in place.
                if (!mainHandItem.getItem().isCorrectToolForDrops(mainHandItem, event.getLevel().getBlockState(pos))) {
                    continue;
                }

                ACTIVE_MULTI_BLOCK_BREAKS.add(pos);
                try {
                    serverPlayer.gameMode.destroyBlock(pos);
                } finally {
                    ACTIVE_MULTI_BLOCK_BREAKS.remove(pos);
                }
            }

            return;
        }

        if ((mainHandItem.getItem() instanceof ExplosivePickaxe
                || mainHandItem.getItem() instanceof ExplosiveShovel) && player instanceof ServerPlayer serverPlayer) {
            if (player.isShiftKeyDown()) {
                return; // Default single-block mining while sneaking
            }

            BlockPos initialBlockPos = event.getPos().immutable();
            if (ACTIVE_MULTI_BLOCK_BREAKS.contains(initialBlockPos)) {
                return;
            }

            // The shovel uses the pickaxe's static helpers as well, so both tools share the same
            // effect and the same set of blocks.
            ExplosivePickaxe.createExplosionEffect(serverPlayer, initialBlockPos);

            List<BlockPos> blocksToDestroy = ExplosivePickaxe.getBlocksToBeDestroyed(1, initialBlockPos, serverPlayer);
            for (BlockPos pos : blocksToDestroy) {
                if (pos.equals(initialBlockPos)) {
                    continue;
                }
                // Blocks in the area that the held tool is not correct for are skipped rather than
                // broken.
                if (!mainHandItem.getItem().isCorrectToolForDrops(mainHandItem, event.getLevel().getBlockState(pos))) {
                    continue;
                }

                ACTIVE_MULTI_BLOCK_BREAKS.add(pos);
                try {
                    serverPlayer.gameMode.destroyBlock(pos);
                } finally {
                    ACTIVE_MULTI_BLOCK_BREAKS.remove(pos);
                }
            }
        }
    }

    /**
     * A wearer with all four cactus armor pieces reflects half of each incoming hit to a living
     * attacker as magic damage. For example, a hit of 6 sends 3 back.
     */
    @SubscribeEvent
    public static void onCactusArmorDamage(LivingIncomingDamageEvent event) {
        LivingEntity wearer = event.getEntity();
        // The attacker's own incoming-damage event fires during the reflected hurt call, and its
        // UUID is in the set. Returning here stops the damage from bouncing back and forth when
        // both sides wear the full set.
        if (wearer.level().isClientSide || CACTUS_REFLECTION_TARGETS.contains(wearer.getUUID())) {
            return;
        }

        if (!wearer.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.CACTUS_HELMET.get())
                || !wearer.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.CACTUS_CHESTPLATE.get())
                || !wearer.getItemBySlot(EquipmentSlot.LEGS).is(ModItems.CACTUS_LEGGINGS.get())
                || !wearer.getItemBySlot(EquipmentSlot.FEET).is(ModItems.CACTUS_BOOTS.get())) {
            return;
        }

        Entity attackerEntity = event.getSource().getEntity();
        // Damage with no living source entity, and damage the wearer deals to itself, reflects
        // nothing.
        if (!(attackerEntity instanceof LivingEntity attacker) || attacker == wearer) {
            return;
        }

        float reflectedDamage = event.getAmount() * 0.5F;
        if (reflectedDamage <= 0) {
            return;
        }

        CACTUS_REFLECTION_TARGETS.add(attacker.getUUID());
        try {
            attacker.hurt(attacker.level().damageSources().magic(), reflectedDamage);
        } finally {
            CACTUS_REFLECTION_TARGETS.remove(attacker.getUUID());
        }
    }

    @SubscribeEvent
    public static void onIronGolemDrops(LivingDropsEvent event) {
        if (event.getEntity().getType() != EntityType.IRON_GOLEM || event.getEntity().level().isClientSide) {
            return;
        }

        // nextFloat returns a value in [0, 1), so the drop is added only when the roll is below
        // 0.35. That gives a 35% chance per golem death, added on top of the normal drops.
        if (event.getEntity().getRandom().nextFloat() >= 0.35F) {
            return;
        }

        LivingEntity golem = event.getEntity();
        ItemEntity drop = new ItemEntity(
                golem.level(),
                golem.getX(), golem.getY(), golem.getZ(),
                new ItemStack(ModItems.BASIC_CIRCUIT_BOARD.get()));
        // The new entity gets the standard pickup delay, like other dropped items.
        drop.setDefaultPickUpDelay();
        event.getDrops().add(drop);
    }

    @SubscribeEvent
    public static void onSmelterPickaxeDrops(BlockDropsEvent event) {
        if (!(event.getBreaker() instanceof ServerPlayer)) {
            return;
        }

        if (!event.getTool().is(ModItems.SMELTER_PICKAXE.get())) {
            return;
        }

        List<ItemEntity> drops = event.getDrops();
        // The loop runs over a snapshot so extra entities can be appended to drops during the
        // loop. The stacks added that way are also never looked up again.
        for (ItemEntity drop : List.copyOf(drops)) {
            ItemStack input = drop.getItem();
            if (input.isEmpty()) {
                continue;
            }

            // The recipe is matched against a single item, and the output is then scaled by the
            // original stack size.
            SingleRecipeInput recipeInput = new SingleRecipeInput(input.copyWithCount(1));
            ItemStack cooked = getCookingResult(event.getLevel(), recipeInput);
            if (cooked.isEmpty()) {
                continue;
            }

            // For example, 40 inputs with a result count of 2 give 80. The first 64 replace the
            // original entity's stack, and the remaining 16 become a new entity at the same spot.
            int remaining = cooked.getCount() * input.getCount();
            int maxStackSize = cooked.getMaxStackSize();
            boolean useOriginalEntity = true;

            while (remaining > 0) {
                ItemStack cookedStack = cooked.copyWithCount(Math.min(remaining, maxStackSize));
                remaining -= cookedStack.getCount();

                // The first chunk reuses the original drop entity, so a stack that fits one stack
                // never creates a new entity.
                if (useOriginalEntity) {
                    drop.setItem(cookedStack);
                    useOriginalEntity = false;
                    continue;
                }

                ItemEntity extraDrop = new ItemEntity(
                        event.getLevel(),
                        drop.getX(), drop.getY(), drop.getZ(),
                        cookedStack);
                extraDrop.setDefaultPickUpDelay();
                drops.add(extraDrop);
            }
        }
    }

    /**
     * This works like the smelter pickaxe handler, but each drop is matched against the mod's
     * crushing recipe type. Drops with no crushing recipe keep their original items.
     */
    @SubscribeEvent
    public static void onHerculesPickaxeDrops(BlockDropsEvent event) {
        if (!(event.getBreaker() instanceof ServerPlayer)) {
            return;
        }

        if (!event.getTool().is(ModItems.HERCULES_PICKAXE.get())) {
            return;
        }

        List<ItemEntity> drops = event.getDrops();
        for (ItemEntity drop : List.copyOf(drops)) {
            ItemStack input = drop.getItem();
            if (input.isEmpty()) {
                continue;
            }

            CrushingRecipeInput recipeInput = new CrushingRecipeInput(input.copyWithCount(1));
            ItemStack crushed = event.getLevel().getRecipeManager()
                    .getRecipeFor(ModRecipes.CRUSHING_TYPE.get(), recipeInput, event.getLevel())
                    .map(holder -> holder.value().assemble(recipeInput, event.getLevel().registryAccess()))
                    .orElse(ItemStack.EMPTY);
            if (crushed.isEmpty()) {
                continue;
            }

            int remaining = crushed.getCount() * input.getCount();
            int maxStackSize = crushed.getMaxStackSize();
            boolean useOriginalEntity = true;

            while (remaining > 0) {
                ItemStack crushedStack = crushed.copyWithCount(Math.min(remaining, maxStackSize));
                remaining -= crushedStack.getCount();

                if (useOriginalEntity) {
                    drop.setItem(crushedStack);
                    useOriginalEntity = false;
                    continue;
                }

                ItemEntity extraDrop = new ItemEntity(
                        event.getLevel(),
                        drop.getX(), drop.getY(), drop.getZ(),
                        crushedStack);
                extraDrop.setDefaultPickUpDelay();
                drops.add(extraDrop);
            }
        }
    }

    /**
     * Smelting is tried first, then blasting, then smoking. orElseGet runs each later lookup only
     * when the earlier ones found nothing, and the result is an empty stack if no recipe matches.
     */
    private static ItemStack getCookingResult(ServerLevel level, SingleRecipeInput input) {
        return level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, input, level)
                .map(holder -> holder.value().assemble(input, level.registryAccess()))
                .orElseGet(() -> level.getRecipeManager().getRecipeFor(RecipeType.BLASTING, input, level)
                        .map(holder -> holder.value().assemble(input, level.registryAccess()))
                        .orElseGet(() -> level.getRecipeManager().getRecipeFor(RecipeType.SMOKING, input, level)
                                .map(holder -> holder.value().assemble(input, level.registryAccess()))
                                .orElse(ItemStack.EMPTY)));
    }

    @SubscribeEvent
    public static void onMagicalZombiePillsUse(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        ItemStack pill = event.getItemStack();
        Entity target = event.getTarget();

        if (!(pill.getItem() instanceof MagicalZombiePills)) {
            return;
        }

        if (!(target.level() instanceof ServerLevel)) {
            return;
        }

        if (target instanceof ZombieVillager zombieVillager) {
            // A villager that is already curing returns before any effect is added or any pill is
            // spent.
            if (zombieVillager.isConverting()) {
                return;
            }

            if (cureZombieVillager(zombieVillager, player, pill, event.getHand())) {
                // Cancelling with SUCCESS marks the interaction as handled, so the target's normal
                // interaction does not run as well.
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
            return;
        }

        if (target instanceof ZombifiedPiglin zombifiedPiglin && convertZombifiedPiglin(zombifiedPiglin, player, pill)) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    private static boolean cureZombieVillager(ZombieVillager zombieVillager, Player player, ItemStack pill, InteractionHand hand) {
        // The vanilla cure needs the villager to have Weakness. This adds Weakness for 100 ticks
        // at amplifier 0, with the ambient and visible flags off.
        zombieVillager.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 0, false, false));

        ItemStack originalStack = player.getItemInHand(hand);
        // Anything the vanilla interaction consumes comes out of this temporary apple, never the
        // player's real stack.
        ItemStack fakeGoldenApple = new ItemStack(Items.GOLDEN_APPLE);

        // Run the vanilla cure interaction as if a golden apple were used
        player.setItemInHand(hand, fakeGoldenApple);
        InteractionResult result;
        try {
            result = zombieVillager.mobInteract(player, hand);
        } finally {
            // The held stack is restored in finally, so the player gets their stack back even if
            // mobInteract throws.
            player.setItemInHand(hand, originalStack);
        }

        // One pill is used only when the interaction consumed the action and the villager actually
        // started converting.
        if (result.consumesAction() && zombieVillager.isConverting()) {
            pill.consume(1, player);
            zombieVillager.level().playSound(null, zombieVillager.blockPosition(), SoundEvents.ZOMBIE_VILLAGER_CURE,
                    SoundSource.HOSTILE, 1.0F, 1.0F);
            return true;
        }

        // On failure, the Weakness added above is removed.
        zombieVillager.removeEffect(MobEffects.WEAKNESS);
        return false;
    }

    private static boolean convertZombifiedPiglin(ZombifiedPiglin zombifiedPiglin, Player player, ItemStack pill) {
        if (!(zombifiedPiglin.level() instanceof ServerLevel level)) {
            return false;
        }

        // convertTo returns null when no conversion happens. In that case the pill is not used.
        Piglin piglin = zombifiedPiglin.convertTo(EntityType.PIGLIN, true);
        if (piglin == null) {
            return false;
        }

        // The custom name and the NoAi flag are copied from the old entity onto the new piglin.
        if (zombifiedPiglin.hasCustomName()) {
            piglin.setCustomName(zombifiedPiglin.getCustomName());
        }
        piglin.setNoAi(zombifiedPiglin.isNoAi());

        pill.consume(1, player);
        level.playSound(null, piglin.blockPosition(), SoundEvents.ZOMBIFIED_PIGLIN_ANGRY,
                SoundSource.HOSTILE, 1.0F, 1.0F);

        return true;
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) {
            return;
        }

        if (!player.isShiftKeyDown()) {
            return;
        }

        if (!hasInfusedMagnet(player)) {
            return;
        }

        pullNearbyItems(player);
    }

    private static boolean hasInfusedMagnet(Player player) {
        // Only the main inventory list is searched, so a magnet in an armor or offhand slot does
        // not count.
        for (ItemStack stack : player.getInventory().items) {
            if (stack.is(ModItems.INFUSED_MAGNET.get())) {
                return true;
            }
        }
        return false;
    }

    private static void pullNearbyItems(Player player) {
        // Find items within range
        AABB searchArea = player.getBoundingBox().inflate(MAGNET_RANGE);
        List<ItemEntity> items = player.level().getEntitiesOfClass(ItemEntity.class, searchArea);

        // Move them onto the player
        for (ItemEntity itemEntity : items) {
            // Entities that are no longer alive in this tick's list are skipped.
            if (!itemEntity.isAlive()) {
                continue;
            }

            // Each item is teleported onto the player's position, and normal collision pickup then
            // collects it.
            itemEntity.setPos(player.getX(), player.getY(), player.getZ());
        }
    }
}
