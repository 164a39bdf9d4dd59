/*
 * Drives the mod's machines through a joined server player and the client's screens, using
 * right-clicks, shift-clicks, mouse clicks on the screen and ticks from Start. Each test works at
 * its own x position so that machines and dropped items stay apart. use() places a machine by
 * clicking the block under it and opens it with an empty hand. open() wraps those two steps and
 * returns the client screen, and slot() reads the player's open menu. The tests cover smeltery
 * heat and random rolls, alloys, juicer fuel, ore washer water, panning delays, the output chest,
 * drops on breaking and screen creation.
 */
package com.rentebex.slimefunmod;

import static com.rentebex.slimefunmod.block.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;
import static standin.Start.level;

import com.rentebex.slimefunmod.block.custom.MakeshiftSmeltery;
import com.rentebex.slimefunmod.block.entity.OreWasherEntity;
import com.rentebex.slimefunmod.block.entity.OutputChestEntity;
import com.rentebex.slimefunmod.item.ModItems;
import com.rentebex.slimefunmod.screen.custom.*;
import com.rentebex.slimefunmod.screen.custom.smelter.SmelteryScreen;
import com.rentebex.slimefunmod.util.TaskQueue;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Start;

class MachinesTest {
    /**
     * Joined on the first use() call and then reused, so later calls keep the same open menu and
     * inventory.
     */
    private ServerPlayer player;

    @BeforeAll
    static void boot() throws Exception {
        Start.boot();
    }

    // Right-click: empty hand opens the menu; a block item is placed on the block below.
    private void use(BlockPos pos, ItemLike item) {
        if (player == null) {
            player = Start.join("machinist");
            // The player stands two blocks north of the first target, at z - 2.
            player.setPos(pos.getX(), pos.getY(), pos.getZ() - 2);
        }
        player.setItemInHand(InteractionHand.MAIN_HAND, item == null ? ItemStack.EMPTY : new ItemStack(item));
        // A block is aimed at the top face of the block below, so it is placed at pos itself. For
        // example, the smeltery for (1010, 64, 0) is placed by clicking the UP face of (1010, 63,
        // 0). Anything else, including an empty hand, clicks pos.
        BlockPos hit = item instanceof Block ? pos.below() : pos;
        player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(hit.getX(), hit.getY(), hit.getZ()), Direction.UP, hit, false));
    }

    /**
     * Placing must come before the empty-hand click. The screen the client then shows must be of
     * the given class, and it is returned with that type.
     */
    private <T> T open(BlockPos pos, Block block, Class<T> screen) {
        use(pos, block);
        use(pos, null);
        return assertInstanceOf(screen, Minecraft.getInstance().screen);
    }

    private Slot slot(int index) {
        return player.containerMenu.slots.get(index);
    }

    /**
     * Puts the stack in hotbar slot 0 and shift-clicks it into the machine. The menu's last nine
     * slots are taken as the hotbar, so size - 9 is the slot that now holds the stack.
     */
    private void shiftIn(Item item, int count) {
        player.getInventory().setItem(0, new ItemStack(item, count));
        player.containerMenu.quickMoveStack(player, player.containerMenu.slots.size() - 9);
    }

    // (x, y) on a 176 x height panel centred on the 427 x 240 screen.
    private static void click(AbstractContainerScreen<?> screen, int x, int y, int height) {
        // The left edge is (427 - 176) / 2 = 125. For height 166 the top is 37, so click(screen,
        // 85, 40, 166) presses and releases button 0 at (210, 77).
        screen.mouseClicked(125 + x, (240 - height) / 2 + y, 0);
        screen.mouseReleased(125 + x, (240 - height) / 2 + y, 0);
    }

    private static String render(AbstractContainerScreen<?> screen, int x, int y) {
        // A fresh GuiGraphics is used for each render, so the returned call list holds only what
        // this render drew; tests search it for texture names and arguments.
        GuiGraphics g = new GuiGraphics();
        screen.render(g, x, y, 0);
        return g.calls.toString();
    }

    private static List<ItemEntity> drops(BlockPos pos) {
        // Returns item entities within half a block of the block's cube.
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(0.5));
    }

    @Test
    void j6MakeshiftSmelterySmeltsPerClickOnlyWithHeat() {
        BlockPos pos = new BlockPos(1000, 64, 0);
        // The campfire below supplies the heat; one tick after the dust goes in, the smeltery must
        // report LIT.
        level.setBlock(pos.below(), Blocks.CAMPFIRE.defaultBlockState(), 3);
        MakeshiftSmelteryScreen screen = open(pos, MAKESHIFT_SMELTERY.get(), MakeshiftSmelteryScreen.class);
        shiftIn(ModItems.IRON_DUST.get(), 3);
        Start.tick(1);
        assertTrue(level.getBlockState(pos).getValue(MakeshiftSmeltery.LIT));
        // Seeding the level's random fixes each click's roll. With seed 0 the click turns one dust
        // into an iron ingot and the campfire stays lit.
        level.random.setSeed(0);
        click(screen, 85, 40, 166);
        assertEquals(Items.IRON_INGOT, slot(1).getItem().getItem());
        assertEquals(2, slot(0).getItem().getCount());
        assertTrue(level.getBlockState(pos.below()).getValue(CampfireBlock.LIT));
        // With seed 5000 the click puts the campfire out, and one tick later the smeltery is no
        // longer LIT.
        level.random.setSeed(5000);
        click(screen, 85, 40, 166);
        assertFalse(level.getBlockState(pos.below()).getValue(CampfireBlock.LIT));
        Start.tick(1);
        assertFalse(level.getBlockState(pos).getValue(MakeshiftSmeltery.LIT));
        // This click runs with the campfire out; after it, one dust is left in the input.
        click(screen, 85, 40, 166);
        assertEquals(1, slot(0).getItem().getCount());
        // With heat back, the apple is not smelted: it stays in the input and the output stays at
        // two ingots.
        level.setBlock(pos.below(), Blocks.CAMPFIRE.defaultBlockState(), 3);
        slot(0).set(new ItemStack(Items.APPLE));
        click(screen, 85, 40, 166);
        assertTrue(slot(0).getItem().is(Items.APPLE) && slot(1).getItem().getCount() == 2);
    }

    @Test
    void j7SmelteryMakesShapelessAndShapedAlloys() {
        BlockPos pos = new BlockPos(1010, 64, 0);
        // Fire below gives the smeltery heat; its smelt button sits at (100, 40) on the panel.
        level.setBlock(pos.below(), Blocks.FIRE.defaultBlockState(), 3);
        SmelteryScreen screen = open(pos, SMELTERY.get(), SmelteryScreen.class);
        // Bronze is shapeless: copper dust, tin dust and a copper ingot in the scattered slots 8,
        // 4 and 1 still match, and the inputs are consumed.
        slot(8).set(new ItemStack(ModItems.COPPER_DUST.get()));
        slot(4).set(new ItemStack(ModItems.TIN_DUST.get()));
        slot(1).set(new ItemStack(Items.COPPER_INGOT));
        click(screen, 100, 40, 166);
        assertEquals(ModItems.BRONZE_INGOT.get(), slot(9).getItem().getItem());
        assertTrue(slot(8).getItem().isEmpty() && slot(1).getItem().isEmpty());
        // Slot 9 is output only: mayPlace refuses a copper ingot, and shift-clicking the slot
        // moves the bronze to player inventory slot 8.
        assertFalse(slot(9).mayPlace(new ItemStack(Items.COPPER_INGOT)));
        player.containerMenu.quickMoveStack(player, 9);
        assertEquals(ModItems.BRONZE_INGOT.get(), player.getInventory().getItem(8).getItem());
        level.setBlock(pos.below(), Blocks.FIRE.defaultBlockState(), 3);
        // The magnet is shaped: its four items go in slots 0 to 3, matching the generated recipe's
        // slots [0,1,2,3] with width 3 and height 2.
        Item[] magnet = {ModItems.NICKEL_INGOT.get(), ModItems.ALUMINUM_DUST.get(), ModItems.IRON_DUST.get(), ModItems.COBALT_INGOT.get()};
        for (int i = 0; i < 4; i++) {
            slot(i).set(new ItemStack(magnet[i]));
        }
        click(screen, 100, 40, 166);
        assertEquals(ModItems.MAGNET.get(), slot(9).getItem().getItem());
    }

    @Test
    void j8JuicerMakesFiveJuicesAndItsScreenDrawsFuelAndBubbles() {
        JuicerScreen screen = open(new BlockPos(1020, 64, 0), JUICER.get(), JuicerScreen.class);
        shiftIn(Items.APPLE, 1);
        shiftIn(Items.BLUE_ICE, 1);
        // After 100 ticks the screen draws the ice fuel texture and the bubbles progress sprite.
        // After 200 ticks the single apple has become five juices in output slots 2 to 6.
        Start.tick(100);
        String drawn = render(screen, 0, 0);
        assertTrue(drawn.contains("ice_fuel.png") && drawn.contains("bubbles_progress.png, 208, 71"));
        Start.tick(100);
        for (int i = 2; i <= 6; i++) {
            assertEquals(ModItems.APPLE_JUICE.get(), slot(i).getItem().getItem());
        }
        shiftIn(Items.PACKED_ICE, 1);
        Start.tick(1);
        // With packed ice added, the fuel bar height uses integer division: (124 + 36) * 22 / 324
        // = 3520 / 324 = 10 pixels.
        assertEquals((124 + 36) * 22 / 324, screen.getMenu().getFuelBarHeight());
    }

    @Test
    void j9OreWasherFillsItsTankAndWashesSandToSalt() {
        BlockPos pos = new BlockPos(1030, 64, 0);
        OreWasherScreen screen = open(pos, ORE_WASHER.get(), OreWasherScreen.class);
        shiftIn(Items.SAND, 2);
        // With sand in and no water yet, hovering at (195, 69) shows the water_required text. This
        // is the same point that click(screen, 70, 37, 176) below presses: 125 + 70 and (240 -
        // 176) / 2 + 37.
        assertTrue(render(screen, 195, 69).contains("ore_washer.water_required"));
        // Slot 8 takes water buckets and slot 9 receives empty buckets. After five buckets, a
        // water bucket is still in slot 8 and an empty one is in slot 9.
        shiftIn(Items.WATER_BUCKET, 1);
        Start.tick(1);
        for (int i = 0; i < 4; i++) {
            slot(8).set(new ItemStack(Items.WATER_BUCKET));
            Start.tick(1);
        }
        assertTrue(slot(8).getItem().is(Items.WATER_BUCKET) && slot(9).getItem().is(Items.BUCKET));
        click(screen, 70, 37, 176);
        // After one press of the wash button, the tank holds 3950 water and salt is in slot 4.
        assertEquals(3950, ((OreWasherEntity) level.getBlockEntity(pos)).getWaterAmount());
        assertEquals(ModItems.SALT.get(), slot(4).getItem().getItem());
    }

    @Test
    void j10PanningMachineDropsRollsAfter60TicksUnlessBroken() {
        // Drops appear in the block above the machine.
        BlockPos pos = new BlockPos(1040, 64, 0), up = pos.relative(Direction.UP);
        use(pos, PANNING_MACHINE.get());
        level.random.setSeed(1);
        // Gravel used on the machine starts a roll with the random seeded to 1. Nothing has
        // dropped after 59 ticks, and something has after 60.
        use(pos, Items.GRAVEL);
        Start.tick(59);
        assertTrue(drops(up).isEmpty());
        Start.tick(1);
        assertFalse(drops(up).isEmpty());
        drops(up).forEach(ItemEntity::discard);
        // Instabuild lets destroyBlock remove the machine at once. With the machine gone, the
        // pending roll gives nothing even after the full 60 ticks.
        player.getAbilities().instabuild = true;
        use(pos, Items.GRAVEL);
        player.gameMode.destroyBlock(pos);
        Start.tick(60);
        assertTrue(drops(up).isEmpty());
        // A task may schedule another while the queue runs; the new one waits for the next tick.
        boolean[] ran = new boolean[1];
        // The outer task runs on the next tick and schedules the inner one, which runs only on the
        // tick after that.
        TaskQueue.schedule(1, () -> TaskQueue.schedule(1, () -> ran[0] = true));
        Start.tick(1);
        assertFalse(ran[0]);
        Start.tick(1);
        assertTrue(ran[0]);
    }

    @Test
    void j11OutputChestGathersOutputsOnly() {
        // The first chest will sit among four machines, each holding an apple in input slot 0 and
        // an iron ingot in its output slot (2, 4, 1 and 9). The second chest sits west of a
        // panning machine, with a furnace further west.
        BlockPos chest = new BlockPos(1050, 64, 0), pan = new BlockPos(1060, 64, 0);
        Block[] machines = {JUICER.get(), ORE_WASHER.get(), MAKESHIFT_SMELTERY.get(), SMELTERY.get()};
        Direction[] sides = {Direction.EAST, Direction.WEST, Direction.NORTH, Direction.SOUTH};
        int[] outputs = {2, 4, 1, 9};
        for (int i = 0; i < 4; i++) {
            open(chest.relative(sides[i]), machines[i], AbstractContainerScreen.class);
            slot(0).set(new ItemStack(Items.APPLE));
            slot(outputs[i]).set(new ItemStack(Items.IRON_INGOT));
        }
        // The chest is placed only after every machine has been filled.
        use(chest, OUTPUT_CHEST.get());
        use(pan, PANNING_MACHINE.get());
        use(pan.relative(Direction.WEST), OUTPUT_CHEST.get());
        // Two flint are dropped above the panning machine, where its outputs appear, for the
        // second chest to collect.
        level.addFreshEntity(new ItemEntity(level, 1060.5, 65, 0.5, new ItemStack(Items.FLINT, 2)));
        // The furnace hands out one item per extraction, so the chest takes only what leaves it.
        new RegisterCapabilitiesEvent().registerBlockEntity(Capabilities.ItemHandler.BLOCK, BlockEntityType.FURNACE, (be, side) -> new InvWrapper(be) {
            @Override
            public ItemStack extractItem(int slot, int amount, boolean simulate) {
                return super.extractItem(slot, Math.min(amount, 1), simulate);
            }
        });
        level.setBlock(pan.relative(Direction.WEST, 2), Blocks.FURNACE.defaultBlockState(), 3);
        Container furnace = (Container) level.getBlockEntity(pan.relative(Direction.WEST, 2));
        furnace.setItem(0, new ItemStack(Items.APPLE));
        furnace.setItem(2, new ItemStack(Items.IRON_INGOT, 3));
        // After four ticks the chest has pulled all three furnace ingots, even though each
        // extraction hands out only one.
        Start.tick(4);
        OutputChestEntity box = (OutputChestEntity) level.getBlockEntity(chest);
        // Each machine gave its one ingot, four in all, and no apple was taken, so slot 1 stays
        // empty.
        assertTrue(box.getItem(0).is(Items.IRON_INGOT) && box.getItem(0).getCount() == 4 && box.getItem(1).isEmpty());
        box = (OutputChestEntity) level.getBlockEntity(pan.relative(Direction.WEST));
        // The second chest holds the two flint in slot 0 and the three ingots in slot 1, while the
        // furnace keeps its apple input.
        assertTrue(box.getItem(0).getCount() == 2 && box.getItem(1).is(Items.IRON_INGOT) && furnace.getItem(0).is(Items.APPLE));
        assertTrue(box.getItem(1).getCount() == 3 && furnace.getItem(2).isEmpty());
    }

    @Test
    void j12BrokenMachineDropsItselfAndItsContents() {
        BlockPos pos = new BlockPos(1070, 64, 0);
        open(pos, JUICER.get(), JuicerScreen.class);
        shiftIn(Items.APPLE, 3);
        // Breaking the filled juicer must drop both the apples inside it and the juicer item.
        player.gameMode.destroyBlock(pos);
        List<Item> dropped = drops(pos).stream().map(e -> e.getItem().getItem()).toList();
        assertTrue(dropped.contains(Items.APPLE) && dropped.contains(JUICER.get().asItem()), dropped.toString());
    }

    @Test
    void j32EachMachineMenuOpensItsScreenFromTheBuffer() {
        // The machines are placed two blocks apart. Each screen must hold a menu object distinct
        // from the server player's containerMenu and must draw a texture ending in _gui.png.
        Block[] blocks = {MAKESHIFT_SMELTERY.get(), SMELTERY.get(), JUICER.get(), ORE_WASHER.get()};
        Class<?>[] screens = {MakeshiftSmelteryScreen.class, SmelteryScreen.class, JuicerScreen.class, OreWasherScreen.class};
        for (int i = 0; i < 4; i++) {
            AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) open(new BlockPos(1080 + i * 2, 64, 0), blocks[i], screens[i]);
            assertNotSame(player.containerMenu, screen.getMenu());
            assertTrue(render(screen, 0, 0).contains("_gui.png"));
        }
    }
}
