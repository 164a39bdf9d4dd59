/*
 * Server-side tests of the mod's weapons, armour, tools and consumables, all run in the one level
 * that Start.boot() builds. Each test works at its own x range, so the one-block search boxes of
 * near() don't pick up entities from another test. The helpers spawn mobs at y 64, join named
 * players holding a stack, use held items, and list the entities or drops around an entity. Seeds
 * are set before random rolls so that outcomes repeat from run to run.
 */
package com.rentebex.slimefunmod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.rentebex.slimefunmod.client.renderer.FarmerBootsRenderer;
import com.rentebex.slimefunmod.entity.projectile.IcyArrow;
import com.rentebex.slimefunmod.item.ModItems;
import com.rentebex.slimefunmod.util.SoulboundHelper;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import standin.Start;

/**
 * Name order fixes the run order: j02ConfigMapping first, then j21 to j31, since the two-digit
 * numbers sort correctly as text.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class CombatTest {
    /**
     * Shared by every test; set once in boot().
     */
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        Start.boot();
        level = Start.level;
    }

    /**
     * Creates the entity, places it at y 64 and adds it to the level. y 64 sits on the y 63 floor
     * blocks that j21 and j26 set.
     */
    static <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        entity.setPos(x, 64, z);
        level.addFreshEntity(entity);
        return entity;
    }

    /**
     * Joins a player by name through Start.join, at the given x and at z 0.5, holding the stack in
     * the main hand.
     */
    static ServerPlayer player(String name, double x, ItemStack held) {
        ServerPlayer player = Start.join(name);
        player.setPos(x, 64, 0.5);
        player.setItemInHand(MAIN_HAND, held);
        return player;
    }

    static ItemStack stack(DeferredItem<?> item) {
        return new ItemStack(item.get());
    }

    /**
     * Matches entities of the class that touch the entity's block cube grown by one block each
     * way, a 3x3x3 region. The list includes the entity itself when it is of that class.
     */
    static <T extends Entity> List<T> near(Class<T> type, Entity entity) {
        return level.getEntitiesOfClass(type, new AABB(entity.blockPosition()).inflate(1));
    }

    static List<Item> drops(Entity entity) {
        return near(ItemEntity.class, entity).stream().map(e -> e.getItem().getItem()).toList();
    }

    /**
     * Uses the main-hand item the way a right click does, through the server game mode, and
     * returns the result.
     */
    static InteractionResult use(ServerPlayer player) {
        return player.gameMode.useItem(player, level, player.getMainHandItem(), MAIN_HAND);
    }

    @Test
    void j02ConfigMapping() throws Exception {
        // One entry maps zombie villagers to creeper heads; the other two entries are an unlisted
        // id pair and a string without '='. The test checks only that the valid mapping takes
        // effect.
        Files.writeString(Start.configDir().resolve("slimefun-common.toml"), "[sword_of_beheading]\nextraHeadMappings = "
                + "[\"minecraft:zombie_villager=minecraft:creeper_head\", \"minecraft:nothing=minecraft:stone\", \"broken\"]\n");
        // Reload so the file just written is read before the attack.
        Start.MODS.get(0).configs.get(0).load(Start.configDir());
        var killer = player("j2", 3000.5, stack(ModItems.BEHEADING_SWORD));
        Mob victim = spawn(EntityType.ZOMBIE_VILLAGER, 3000.5, 1.5);
        victim.setHealth(1);
        level.random.setSeed(31337);
        killer.attack(victim);
        // The only item left by the one-health zombie villager must be the mapped creeper head.
        assertEquals(List.of(Items.CREEPER_HEAD), drops(victim));
    }

    @Test
    void j21SeismicAxe() {
        var axe = stack(ModItems.SEISMIC_AXE);
        var player = player("j21", 3100.5, axe);
        // A cobblestone strip under the player at y 63, from z -6 to 11, gives the axe blocks to
        // work with.
        for (int z = -6; z <= 11; z++) {
            level.setBlock(new BlockPos(3100, 63, z), Blocks.COBBLESTONE.defaultBlockState(), 3);
        }
        // Two zombies, each three blocks from the player at z 0.5: one along +z and one along -z.
        Mob ahead = spawn(EntityType.ZOMBIE, 3100.5, 3.5), behind = spawn(EntityType.ZOMBIE, 3100.5, -2.5);
        use(player);
        // The zombie along +z drops from 20 to 15 health and is pushed along +z faster than one
        // block per tick.
        assertEquals(15, ahead.getHealth());
        assertTrue(ahead.getDeltaMovement().z > 1);
        assertEquals(20, behind.getHealth());
        // One use costs 4 durability, and an immediate second use returns PASS.
        assertEquals(4, axe.getDamageValue());
        assertEquals(InteractionResult.PASS, use(player));
        Start.tick(5);
        var displays = level.getEntitiesOfClass(Display.BlockDisplay.class, new AABB(3099, 60, -1, 3102, 70, 12));
        // Five ticks later there are ten block displays over the strip, at least one of them
        // cobblestone above y 63.5; fifteen ticks after that, all of them are removed.
        assertEquals(10, displays.size());
        assertTrue(displays.stream().anyMatch(d -> d.getY() > 63.5 && d.getBlockState().is(Blocks.COBBLESTONE)));
        Start.tick(15);
        assertTrue(displays.stream().allMatch(Entity::isRemoved));
        // While sneaking, the zombie along -z takes the same 5 damage and durability damage climbs
        // from 4 to 10, so this use cost 6.
        player.setShiftKeyDown(true);
        use(player);
        assertEquals(15, behind.getHealth());
        assertEquals(10, axe.getDamageValue());
    }

    @Test
    void j22Beheading() {
        var killer = player("j22", 3200.5, stack(ModItems.BEHEADING_SWORD));
        Mob lucky = spawn(EntityType.ZOMBIE, 3200.5, 1.5), unlucky = spawn(EntityType.ZOMBIE, 3205.5, 1.5), looted = spawn(EntityType.ZOMBIE, 3200.5, 5.5);
        var victim = player("j22victim", 3210.5, ItemStack.EMPTY);
        var looting = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING);
        for (var target : List.of(lucky, unlucky, looted, victim)) {
            target.setHealth(1);
            // Seed 4242 for lucky and 13000 for the rest. unlucky and looted therefore get the
            // same roll, which fails bare and passes with Looting 3.
            level.random.setSeed(target == lucky ? 4242 : 13000);
            // The enchantment stays on the sword, so the player victim is also killed with Looting
            // 3.
            if (target == looted) killer.getMainHandItem().enchant(looting, 3);
            killer.attack(target);
        }
        assertEquals(List.of(Items.ZOMBIE_HEAD), drops(lucky));
        assertEquals(List.of(), drops(unlucky));
        assertEquals(List.of(Items.ZOMBIE_HEAD), drops(looted));
        // A killed player drops a head carrying that player's game profile.
        assertEquals(victim.getGameProfile(), near(ItemEntity.class, victim).get(0).getItem().get(DataComponents.PROFILE).gameProfile());
        // Looting 12 would give 80%, capped at 75%: the roll 0.754 fails
        Mob capped = spawn(EntityType.ZOMBIE, 3200.5, 9.5);
        capped.setHealth(1);
        killer.getMainHandItem().enchant(looting, 12);
        level.random.setSeed(256);
        killer.attack(capped);
        assertEquals(List.of(), drops(capped));
    }

    @Test
    void j23WalkingStick() {
        var player = player("j23", 3300.5, stack(ModItems.GRANDPAS_WALKING_STICK));
        // Both zombies stand at the same spot: one is hit with the stick, the other bare-handed.
        Mob hit = spawn(EntityType.ZOMBIE, 3300.5, 1.5), plain = spawn(EntityType.ZOMBIE, 3300.5, 1.5);
        player.attack(hit);
        player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
        player.attack(plain);
        // The stick adds 1.0 to the bare-hand z push of 0.4.
        assertEquals(1.4, hit.getDeltaMovement().z, 1e-6);
        assertEquals(0.4, plain.getDeltaMovement().z, 1e-6);
        // On the client, a grounded player holding the grandma's stick is drawn with the right arm
        // tilted to zRot -0.08.
        var local = Minecraft.getInstance().player;
        local.setItemInHand(MAIN_HAND, stack(ModItems.GRANDMAS_WALKING_STICK));
        local.setOnGround(true);
        var renderer = new PlayerRenderer();
        renderer.render(local, 0, 0, new PoseStack(), null, 0);
        assertEquals(-0.08f, renderer.getModel().rightArm.zRot);
    }

    @Test
    void j24IcyBow() {
        var player = player("j24", 3400.5, stack(ModItems.ICE_BOW));
        // Four arrows in inventory slot 3; the shot uses one.
        player.getInventory().items.set(3, new ItemStack(Items.ARROW, 4));
        Mob target = spawn(EntityType.ZOMBIE, 3400.5, 4.5);
        use(player);
        // Twenty ticks is a full draw, so the released arrow is critical.
        Start.tick(20);
        player.releaseUsingItem();
        assertEquals(3, player.getInventory().items.get(3).getCount());
        assertTrue(near(IcyArrow.class, player).getFirst().isCritArrow());
        Start.tick(2);
        // Two ticks later the zombie four blocks ahead has been hit: 400 frozen ticks, and 6
        // damage takes it from 20 to 14.
        assertEquals(400, target.getTicksFrozen());
        assertEquals(14, target.getHealth());
        var local = Minecraft.getInstance().player;
        var bow = stack(ModItems.ICE_BOW);
        local.setItemInHand(MAIN_HAND, bow);
        local.startUsingItem(MAIN_HAND);
        // Ten client ticks of drawing give a pull of (duration minus remaining ticks) / 20 = 10 /
        // 20 = 0.5 through the property from ModItemProperties.
        for (int i = 0; i < 10; i++) {
            local.tick();
        }
        assertEquals(0.5f, ItemProperties.getProperty(bow, ResourceLocation.withDefaultNamespace("pull")).call(bow, null, local, 0));
        // The pull of 0.5 squared is 0.25, and 0.25 × 0.15 is taken off a modifier of 1.
        assertEquals(1 - 0.25f * 0.15f, local.getFieldOfViewModifier(), 1e-6);
    }

    @Test
    void j25CactusArmor() {
        var attacker = player("j25", 3500.5, ItemStack.EMPTY);
        Mob full = spawn(EntityType.ZOMBIE, 3500.5, 1.5), partial = spawn(EntityType.ZOMBIE, 3501.5, 1.5);
        var set = List.of(ModItems.CACTUS_BOOTS, ModItems.CACTUS_LEGGINGS, ModItems.CACTUS_CHESTPLATE, ModItems.CACTUS_HELMET);
        for (int i = 0; i < 4; i++) {
            // EquipmentSlot.values()[2..5] are FEET, LEGS, CHEST and HEAD, paired with boots,
            // leggings, chestplate and helmet. The partial set leaves out the boots.
            full.setItemSlot(EquipmentSlot.values()[i + 2], stack(set.get(i)));
            partial.setItemSlot(EquipmentSlot.values()[i + 2], i > 0 ? stack(set.get(i)) : ItemStack.EMPTY);
        }
        attacker.attack(full);
        // Hitting the full set costs the attacker 0.5 health. Hitting the set without boots costs
        // nothing more, so health stays at 19.5.
        assertEquals(19.5f, attacker.getHealth());
        attacker.attack(partial);
        assertEquals(19.5f, attacker.getHealth());
    }

    @Test
    void j26FarmerBoots() {
        var player = player("j26", 3600.5, ItemStack.EMPTY);
        var pos = new BlockPos(3600, 63, 0);
        level.setBlock(pos, Blocks.FARMLAND.defaultBlockState(), 3);
        var boots = stack(ModItems.FARMER_BOOTS);
        player.setItemSlot(EquipmentSlot.FEET, boots);
        var state = level.getBlockState(pos);
        // A fall distance of 3 makes the vanilla trample check nextFloat() < 2.5 certain. With the
        // boots on, the farmland stays; without them, the same fall turns it to dirt.
        state.getBlock().fallOn(level, state, pos, player, 3);
        assertTrue(level.getBlockState(pos).is(Blocks.FARMLAND));
        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        state.getBlock().fallOn(level, state, pos, player, 3);
        assertTrue(level.getBlockState(pos).is(Blocks.DIRT));
        // The boots' GeckoLib render provider must hand back a FarmerBootsRenderer for the feet
        // slot.
        assertInstanceOf(FarmerBootsRenderer.class, GeoRenderProvider.of(boots).getGeoArmorRenderer(player, boots, EquipmentSlot.FEET, null));
    }

    @Test
    void j27InfusedMagnet() {
        var player = player("j27", 3700.5, ItemStack.EMPTY);
        // The magnet sits in inventory slot 9, not in the hand.
        player.getInventory().items.set(9, stack(ModItems.INFUSED_MAGNET));
        // range 5 around the player's box: 5.4 blocks away is pulled, 5.5 is not
        ItemEntity item = spawn(EntityType.ITEM, 3705.9, 0.5), far = spawn(EntityType.ITEM, 3706, 0.5);
        item.setItem(new ItemStack(Items.IRON_INGOT));
        far.setItem(new ItemStack(Items.IRON_INGOT));
        Start.tick(1);
        // While the player is not sneaking, the ingot does not move.
        assertEquals(3705.9, item.getX());
        player.setShiftKeyDown(true);
        Start.tick(1);
        // Once the player sneaks, the ingot in range reaches the player's x within one tick, and
        // the one out of range stays at 3706.
        assertEquals(player.getX(), item.getX());
        assertEquals(3706, far.getX());
    }

    @Test
    void j28SoulboundRune() {
        // A stack of two runes lies half a block from five iron ingots.
        ItemEntity rune = spawn(EntityType.ITEM, 3800.5, 0.5), ingots = spawn(EntityType.ITEM, 3801, 0.5);
        rune.setItem(stack(ModItems.ANCIENT_RUNE_SOULBOUND).copyWithCount(2));
        ingots.setItem(new ItemStack(Items.IRON_INGOT, 5));
        Start.tick(1);
        // After one tick, one ingot is split off into its own soulbound stack of 1. A visual-only
        // lightning bolt appears, and the soulbound tooltip key is the second tooltip line.
        assertEquals(4, ingots.getItem().getCount());
        var bound = near(ItemEntity.class, ingots).get(2).getItem();
        assertEquals(1, bound.getCount());
        assertTrue(near(LightningBolt.class, ingots).get(0).isVisualOnly());
        assertEquals("tooltip.slimefunmod.soulbound", bound.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).get(1).getString());
        // one rune binds one item: two runes bind two, the other three stay unbound
        Start.tick(2);
        assertEquals(3, ingots.getItem().getCount());
        // The remaining stack of three is not soulbound, and the soulbound stacks nearby hold two
        // ingots in all.
        assertFalse(SoulboundHelper.isSoulbound(ingots.getItem()));
        assertEquals(2, near(ItemEntity.class, ingots).stream().filter(e -> SoulboundHelper.isSoulbound(e.getItem())).mapToInt(e -> e.getItem().getCount()).sum());
        // two single runes beside one apple: one binds it, the other stays
        ItemEntity apple = spawn(EntityType.ITEM, 3810, 0.5), left = spawn(EntityType.ITEM, 3809, 0.5), right = spawn(EntityType.ITEM, 3811, 0.5);
        apple.setItem(new ItemStack(Items.GOLDEN_APPLE));
        left.setItem(stack(ModItems.ANCIENT_RUNE_SOULBOUND));
        right.setItem(stack(ModItems.ANCIENT_RUNE_SOULBOUND));
        Start.tick(1);
        assertEquals(1, left.getItem().getCount() + right.getItem().getCount());
        // isSoulbound must return false for the empty stack.
        assertFalse(SoulboundHelper.isSoulbound(ItemStack.EMPTY));
    }

    @Test
    void j29ZombiePills() {
        var pills = stack(ModItems.MAGICAL_ZOMBIE_PILLS).copyWithCount(3);
        var player = player("j29", 3900.5, pills);
        var villager = spawn(EntityType.ZOMBIE_VILLAGER, 3900.5, 1.5);
        Mob zombified = spawn(EntityType.ZOMBIFIED_PIGLIN, 3902.5, 1.5), zombie = spawn(EntityType.ZOMBIE, 3904.5, 1.5);
        zombified.setCustomName(Component.literal("Bob"));
        zombified.setNoAi(true);
        assertEquals(InteractionResult.SUCCESS, player.interactOn(villager, MAIN_HAND));
        // Pills on a zombie villager start its conversion.
        assertTrue(villager.isConverting());
        assertEquals(InteractionResult.SUCCESS, player.interactOn(zombified, MAIN_HAND));
        Piglin piglin = near(Piglin.class, zombified).get(0);
        // On a zombified piglin, the pills swap it for a piglin that keeps the custom name and the
        // no-AI flag.
        assertEquals("Bob", piglin.getCustomName().getString());
        assertTrue(piglin.isNoAi());
        // A plain zombie returns PASS and uses no pill: of three pills, two are used and one is
        // left.
        assertEquals(InteractionResult.PASS, player.interactOn(zombie, MAIN_HAND));
        assertEquals(1, pills.getCount());
    }

    @Test
    void j30GolemAndBarterLoot() {
        level.random.setSeed(30);
        int boards = 0;
        // Twenty iron golems are killed with 100 magic damage under a fixed seed. The board count
        // must fall strictly between 2 and 14.
        for (int i = 0; i < 20; i++) {
            Mob golem = spawn(EntityType.IRON_GOLEM, 3950.5 + i * 2, 0.5);
            golem.hurt(level.damageSources().magic(), 100);
            boards += drops(golem).contains(ModItems.BASIC_CIRCUIT_BOARD.get()) ? 1 : 0;
        }
        assertTrue(boards > 2 && boards < 14);
        var table = BuiltInRegistries.registry(Registries.LOOT_TABLE).get(BuiltInLootTables.PIGLIN_BARTERING.location());
        long goo = 0;
        // One hundred rolls of the piglin bartering table must yield the goo strictly between 5
        // and 30 times.
        for (int i = 0; i < 100; i++) {
            goo += table.getRandomItems(new LootContext(level.random, null)).stream().filter(s -> s.is(ModItems.STRANGE_NETHER_GOO.get())).count();
        }
        assertTrue(goo > 5 && goo < 30);
    }

    @Test
    void j31Juices() {
        var juice = stack(ModItems.APPLE_JUICE).copyWithCount(2);
        var player = player("j31", 3995.5, juice);
        // Starting from food level 10, one apple juice finishes within 16 ticks. Food rises to 14,
        // saturation reaches 12.2, and one of the two juices is consumed.
        player.getFoodData().setFoodLevel(10);
        use(player);
        Start.tick(16);
        assertEquals(14, player.getFoodData().getFoodLevel());
        assertEquals(12.2f, player.getFoodData().getSaturationLevel(), 1e-4);
        assertEquals(1, juice.getCount());
        player.setItemInHand(MAIN_HAND, stack(ModItems.GOLDEN_APPLE_JUICE));
        use(player);
        Start.tick(16);
        // Golden apple juice gives both regeneration and absorption.
        assertTrue(player.hasEffect(MobEffects.REGENERATION) && player.hasEffect(MobEffects.ABSORPTION));
    }
}
