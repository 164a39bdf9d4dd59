// Stand-in of Minecraft (not the real game): the vanilla blocks the mod names, registered under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of()));
    public static final Block FIRE = register("fire", new Block(Properties.of()));
    public static final Block SOUL_FIRE = register("soul_fire", new Block(Properties.of()));
    public static final Block CAMPFIRE = register("campfire", new CampfireBlock(Properties.of()));
    public static final Block SOUL_CAMPFIRE = register("soul_campfire", new CampfireBlock(Properties.of()));
    public static final Block GLASS = register("glass", new TransparentBlock(Properties.of()));
    public static final Block GLASS_PANE = register("glass_pane", new IronBarsBlock(Properties.of()));
    public static final Block OBSIDIAN = register("obsidian", new Block(Properties.of().requiresCorrectToolForDrops()));
    /**
     * Chest and hopper are plain blocks here, with no block entity or inventory; Minecraft's have
     * both.
     */
    public static final Block CHEST = register("chest", new Block(Properties.of()));
    /**
     * Overrides only newBlockEntity, with no getTicker or state properties; Minecraft's furnace
     * block has facing and lit properties and a ticker that runs smelting.
     */
    public static final Block FURNACE = register("furnace", new BaseEntityBlock(Properties.of()) {
        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new FurnaceBlockEntity(pos, state);
        }
    });
    public static final Block BLUE_ICE = register("blue_ice", new Block(Properties.of()));
    public static final Block BROWN_MUSHROOM = register("brown_mushroom", new Block(Properties.of()));
    public static final Block CACTUS = register("cactus", new Block(Properties.of()));
    public static final Block CRAFTING_TABLE = register("crafting_table", new Block(Properties.of()));
    /**
     * Gravel, sand and red sand are plain blocks here and never fall; Minecraft's fall when
     * unsupported.
     */
    public static final Block GRAVEL = register("gravel", new Block(Properties.of()));
    /**
     * A plain block, unlike the glass pane above; Minecraft's stained pane connects to neighbours
     * like the plain pane.
     */
    public static final Block GREEN_STAINED_GLASS_PANE = register("green_stained_glass_pane", new Block(Properties.of()));
    public static final Block HOPPER = register("hopper", new Block(Properties.of()));
    public static final Block ICE = register("ice", new Block(Properties.of()));
    public static final Block LIGHT_BLUE_SHULKER_BOX = register("light_blue_shulker_box", new Block(Properties.of()));
    public static final Block PACKED_ICE = register("packed_ice", new Block(Properties.of()));
    public static final Block PLAYER_HEAD = register("player_head", new Block(Properties.of()));
    public static final Block PUMPKIN = register("pumpkin", new Block(Properties.of()));
    public static final Block RED_MUSHROOM = register("red_mushroom", new Block(Properties.of()));
    public static final Block RED_SAND = register("red_sand", new Block(Properties.of()));
    public static final Block SAND = register("sand", new Block(Properties.of()));
    public static final Block SOUL_SAND = register("soul_sand", new Block(Properties.of()));
    public static final Block SOUL_SOIL = register("soul_soil", new Block(Properties.of()));
    public static final Block TNT = register("tnt", new Block(Properties.of()));
    public static final Block WITHER_SKELETON_SKULL = register("wither_skeleton_skull", new Block(Properties.of()));
    public static final Block COBBLESTONE = register("cobblestone", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block LAPIS_BLOCK = register("lapis_block", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block NETHER_BRICKS = register("nether_bricks", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block QUARTZ_BLOCK = register("quartz_block", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block REDSTONE_BLOCK = register("redstone_block", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block IRON_ORE = register("iron_ore", new Block(Properties.of().requiresCorrectToolForDrops()));
    public static final Block OAK_LOG = register("oak_log", new Block(Properties.of()));
    public static final Block DIRT = register("dirt", new Block(Properties.of()));
    public static final Block FARMLAND = register("farmland", new FarmBlock(Properties.of()));
    public static final Block SPAWNER = register("spawner", new SpawnerBlock(Properties.of().requiresCorrectToolForDrops()));

    private static Block register(String id, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block);
        return block;
    }
}
