/*
 * Checks the mod's special tools by breaking and using blocks with one player shared by all tests,
 * joined once in @BeforeAll together with the level. Blocks are placed from x 2000 along z 0, and
 * each test uses its own x range. hold() gives the player a fresh tool, breakAt() clears loose
 * items before breaking so that it returns only that break's drops, and counts() turns drops into
 * text such as "1 iron_ore". The tests cover tree felling, vein mining, 3 by 3 mining, smelting
 * drops, spawner pickup and placing, ore highlighting and the tin tier.
 */
package com.rentebex.slimefunmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.block.entity.ReinforcedSpawnerEntity;
import com.rentebex.slimefunmod.item.ModItems;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Start;

class ToolsTest {
    static ServerLevel level;
    static ServerPlayer player;

    @BeforeAll
    static void boot() throws Exception {
        Start.boot();
        level = Start.level;
        player = Start.join("tools");
    }

    static BlockPos set(Block block, int x, int y) {
        // Places the block at (2000 + x, 64 + y, 0) with flag 3 and returns its position.
        BlockPos pos = new BlockPos(2000 + x, 64 + y, 0);
        level.setBlock(pos, block.defaultBlockState(), 3);
        return pos;
    }

    static ItemStack hold(Supplier<? extends Item> item) {
        // Puts a new stack in the main hand and clears sneaking so that an earlier shift state
        // does not carry over. The returned stack is the one in hand, so its damage can be read
        // after breaking.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
        player.setShiftKeyDown(false);
        return player.getMainHandItem();
    }

    static List<ItemStack> breakAt(BlockPos pos) {
        // Loose item entities are removed first, so the returned list holds only what this break
        // dropped.
        level.entities.removeIf(e -> e instanceof ItemEntity);
        player.gameMode.destroyBlock(pos);
        return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
    }

    static void useOnTop(ItemStack stack, BlockPos pos) {
        // Uses the stack on the UP face of pos, so a placed block goes directly above it.
        player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
    }

    static boolean air(BlockPos pos) {
        return level.getBlockState(pos).isAir();
    }

    @Test
    void j13LumberAxeFellsTree() {
        List<BlockPos> tree = new ArrayList<>();
        // Five logs in a column at x 0 plus one at (1, 5), diagonal to the top log. The log at x 3
        // is separated from the tree by a gap at x 2.
        for (int y = 0; y < 5; y++) tree.add(set(Blocks.OAK_LOG, 0, y));
        tree.add(set(Blocks.OAK_LOG, 1, 5));
        BlockPos apart = set(Blocks.OAK_LOG, 3, 0);
        ItemStack axe = hold(ModItems.LUMBER_AXE);
        // All six tree logs drop, and the axe takes one damage per log.
        assertEquals(6, breakAt(tree.get(0)).stream().filter(s -> s.is(Items.OAK_LOG)).count());
        assertTrue(tree.stream().allMatch(ToolsTest::air) && !air(apart));
        assertEquals(6, axe.getDamageValue());
    }

    @Test
    void j14VeinMiningPickaxe() {
        // Three connected ores at (10, 0), (11, 0) and (11, 1); the cobblestone at (10, 1) touches
        // them but is not ore.
        List<BlockPos> vein = List.of(set(Blocks.IRON_ORE, 10, 0), set(Blocks.IRON_ORE, 11, 0), set(Blocks.IRON_ORE, 11, 1));
        BlockPos stone = set(Blocks.COBBLESTONE, 10, 1);
        hold(ModItems.VEIN_MINING_PICKAXE);
        assertEquals("[1 iron_ore, 1 iron_ore, 1 iron_ore]", counts(breakAt(vein.get(0))));
        assertTrue(vein.stream().allMatch(ToolsTest::air) && !air(stone));
        BlockPos a = set(Blocks.IRON_ORE, 10, 0), b = set(Blocks.IRON_ORE, 11, 0);
        // While sneaking, only the broken block itself is mined.
        player.setShiftKeyDown(true);
        breakAt(a);
        assertTrue(air(a) && !air(b));
        // A row of 70 ores from x 100 to 169. hold() also clears sneaking, and breaking the first
        // ore drops exactly 64 ores, not 70.
        for (int x = 100; x < 170; x++) set(Blocks.IRON_ORE, x, 0);
        hold(ModItems.VEIN_MINING_PICKAXE);
        assertEquals(64, breakAt(new BlockPos(2100, 64, 0)).size());
    }

    @Test
    void j15ExplosivePickaxe() {
        List<BlockPos> square = new ArrayList<>();
        // A 3 by 3 cobblestone wall at x 20 to 22 and y 0 to 2, listed column by column, so index
        // 4 is the centre (21, 1). Obsidian replaces the corner (20, 0), and one more cobblestone
        // sits behind the centre at z + 1.
        for (int x = 20; x < 23; x++) for (int y = 0; y < 3; y++) square.add(set(Blocks.COBBLESTONE, x, y));
        BlockPos obsidian = set(Blocks.OBSIDIAN, 20, 0);
        BlockPos behind = square.get(4).offset(0, 0, 1);
        level.setBlock(behind, Blocks.COBBLESTONE.defaultBlockState(), 3);
        player.setYRot(0); // looking along z
        hold(ModItems.EXPLOSIVE_PICKAXE);
        // Breaking the centre takes the eight cobblestones in the plane facing the player; the
        // obsidian corner and the block behind it stay.
        assertEquals(8, breakAt(square.get(4)).size());
        assertEquals(8, square.stream().filter(ToolsTest::air).count());
        assertTrue(!air(obsidian) && !air(behind));
        List<BlockPos> soil = new ArrayList<>();
        // Gravel with a middle column of sand at x 25, and cobblestone replacing the corner (24,
        // 0). The shovel breaks the eight sand and gravel blocks but not the stone.
        for (int x = 24; x < 27; x++) for (int y = 0; y < 3; y++) soil.add(set(x == 25 ? Blocks.SAND : Blocks.GRAVEL, x, y));
        BlockPos stone = set(Blocks.COBBLESTONE, 24, 0);
        hold(ModItems.EXPLOSIVE_SHOVEL);
        assertEquals(8, breakAt(soil.get(4)).size());
        assertTrue(soil.stream().filter(ToolsTest::air).count() == 8 && !air(stone));
    }

    @Test
    void j16SmelterPickaxe() {
        BlockPos rich = set(Blocks.IRON_ORE, 31, 0);
        // This ore's drops are replaced by 70 raw iron at the highest priority. The listener stays
        // registered but only acts on this position. The smelter pickaxe must return 70 iron
        // ingots, split into stacks of 64 and 6.
        NeoForge.EVENT_BUS.addListener(EventPriority.HIGHEST, BlockDropsEvent.class, event -> {
            if (event.getPos().equals(rich)) event.getDrops().forEach(d -> d.setItem(new ItemStack(Items.RAW_IRON, 70)));
        });
        hold(ModItems.SMELTER_PICKAXE);
        assertEquals("[64 iron_ingot, 6 iron_ingot]", counts(breakAt(rich)));
    }

    static String counts(List<ItemStack> stacks) {
        // Joins the count with the last dot-separated part of the description id; for example,
        // item.minecraft.iron_ingot becomes iron_ingot, because the greedy .* removes everything
        // up to the last dot.
        return stacks.stream().map(s -> s.getCount() + " " + s.getItem().getDescriptionId().replaceAll(".*\\.", "")).toList().toString();
    }

    @Test
    void j17HerculesPickaxe() {
        hold(ModItems.HERCULES_PICKAXE);
        // Breaking cobblestone with this pickaxe yields a single gravel.
        assertEquals("[1 gravel]", counts(breakAt(set(Blocks.COBBLESTONE, 35, 0))));
    }

    @Test
    void j18Spawners() {
        // A lead pickaxe breaks a vanilla spawner with no drops. A containment pickaxe drops a
        // broken spawner whose tooltip names the zombie.
        hold(ModItems.LEAD_PICKAXE);
        assertEquals(List.of(), breakAt(wildZombieSpawner(40)));
        hold(ModItems.CONTAINMENT_PICKAXE);
        ItemStack broken = breakAt(wildZombieSpawner(41)).get(0);
        assertTrue(broken.is(ModBlocks.BROKEN_SPAWNER.get().asItem()) && tooltip(broken).contains(ZOMBIE));
        // A reinforced spawner set to zombie keeps that type in its dropped item, while a new item
        // without that data shows a pig.
        BlockPos reinforced = set(ModBlocks.REINFORCED_SPAWNER.get(), 43, 0);
        ((ReinforcedSpawnerEntity) level.getBlockEntity(reinforced)).getSpawner().setEntityId(EntityType.ZOMBIE, level, level.random, reinforced);
        ItemStack item = breakAt(reinforced).get(0);
        assertTrue(tooltip(item).contains(ZOMBIE) && tooltip(new ItemStack(item.getItem())).contains("spawner_type[entity.minecraft.pig"));
        player.setItemInHand(InteractionHand.MAIN_HAND, item);
        // Placing the dropped item on the floor must give a reinforced spawner that has spawned a
        // zombie within 6 blocks after 30 ticks.
        BlockPos floor = set(Blocks.COBBLESTONE, 46, -1);
        player.setPos(floor.getX(), floor.getY() + 1, 0);
        useOnTop(item, floor);
        assertTrue(level.getBlockEntity(floor.offset(0, 1, 0)) instanceof ReinforcedSpawnerEntity);
        Start.tick(30);
        assertTrue(!level.getEntitiesOfClass(Zombie.class, new AABB(floor).inflate(6)).isEmpty());
        // The renderer keeps a list of the entities it draws; rendering the spawner's block entity
        // must add a zombie at the end.
        var entities = Minecraft.getInstance().getEntityRenderDispatcher().rendered;
        Minecraft.getInstance().getBlockEntityRenderDispatcher().render(level.getBlockEntity(floor.offset(0, 1, 0)), 0, new PoseStack(), null);
        assertTrue(entities.get(entities.size() - 1).entity() instanceof Zombie);
        hold(ModItems.LEAD_PICKAXE);
        // Reinforced spawners drop nothing to a plain lead pickaxe but drop themselves with Silk
        // Touch. The second spawner at x 48 is placed where the first one was just broken.
        assertEquals(List.of(), breakAt(set(ModBlocks.REINFORCED_SPAWNER.get(), 48, 0)));
        hold(ModItems.LEAD_PICKAXE).enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH), 1);
        assertTrue(breakAt(set(ModBlocks.REINFORCED_SPAWNER.get(), 48, 0)).get(0).is(ModBlocks.REINFORCED_SPAWNER.get().asItem()));
    }

    /**
     * Matched as a substring of tooltip(...), so the rest of the line's text does not affect the
     * check.
     */
    static final String ZOMBIE = "spawner_type[entity.minecraft.zombie";

    static BlockPos wildZombieSpawner(int x) {
        // A vanilla spawner set to spawn zombies.
        BlockPos pos = set(Blocks.SPAWNER, x, 0);
        ((SpawnerBlockEntity) level.getBlockEntity(pos)).setEntityId(EntityType.ZOMBIE, level.random);
        return pos;
    }

    static String tooltip(ItemStack stack) {
        // Gets the tooltip lines with an empty context and normal flags as one string for
        // substring checks.
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).toString();
    }

    @Test
    void j19SeekerPickaxe() throws InterruptedException {
        BlockPos clicked = set(Blocks.COBBLESTONE, 60, 0);
        set(Blocks.IRON_ORE, 62, 0);
        set(Blocks.IRON_ORE, 70, 0);
        useOnTop(hold(ModItems.SEEKER_PICKAXE), clicked);
        // The vertices' smallest x is 2062 = 2000 + 62, so the ore at x 70 is not outlined. The
        // count is still 24 after two seconds of real time and drops to 0 by 3.1 seconds.
        assertEquals(24, outlineVertices().size());
        assertEquals(2062, outlineVertices().stream().mapToDouble(v -> v[0]).min().getAsDouble(), 0.01);
        Thread.sleep(2000);
        assertEquals(24, outlineVertices().size());
        Thread.sleep(1100);
        assertEquals(0, outlineVertices().size());
    }

    static List<float[]> outlineVertices() {
        // Clears the recorded vertices, renders the level and keeps only those under the seeker
        // highlight render type, so each call sees a single frame.
        var buffers = Minecraft.getInstance().renderBuffers().bufferSource();
        buffers.vertices.clear();
        Minecraft.getInstance().levelRenderer.renderLevel(new Camera(), new PoseStack());
        return buffers.vertices.entrySet().stream().filter(e -> e.getKey().toString().equals("slimefun_seeker_highlights"))
                .flatMap(e -> e.getValue().stream()).toList();
    }

    @Test
    void j20TinTier() {
        ItemStack tin = hold(ModItems.TIN_PICKAXE);
        // Tin pickaxes have 180 durability and mine iron ore, but obsidian and a tin block drop
        // nothing; each of the three breaks still costs one durability.
        assertEquals(180, tin.getMaxDamage());
        assertEquals("[1 iron_ore]", counts(breakAt(set(Blocks.IRON_ORE, 80, 0))));
        assertEquals(List.of(), breakAt(set(Blocks.OBSIDIAN, 81, 0)));
        assertEquals(List.of(), breakAt(set(ModBlocks.TIN_BLOCK.get(), 82, 0)));
        assertEquals(3, tin.getDamageValue());
        // Cobalt pickaxes have 1800 durability.
        assertEquals(1800, hold(ModItems.COBALT_PICKAXE).getMaxDamage());
        // Using the chestplate from the hand equips it and leaves the hand empty.
        player.gameMode.useItem(player, level, hold(ModItems.TIN_CHESTPLATE), InteractionHand.MAIN_HAND);
        assertTrue(player.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.TIN_CHESTPLATE.get()) && player.getMainHandItem().isEmpty());
    }
}
