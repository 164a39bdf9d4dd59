// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

public class Items {
    public static final Item AIR = block(Blocks.AIR);
    /**
     * Items made here carry only a stack size, so foods such as this one have no food value,
     * unlike in the game.
     */
    public static final Item APPLE = item("apple", 64);
    public static final Item ARROW = item("arrow", 64);
    public static final Item BLAZE_POWDER = item("blaze_powder", 64);
    public static final Item BLAZE_ROD = item("blaze_rod", 64);
    public static final Item BOOK = item("book", 64);
    public static final Item BOWL = item("bowl", 64);
    public static final Item CARROT = item("carrot", 64);
    public static final Item CLAY_BALL = item("clay_ball", 64);
    public static final Item COOKED_BEEF = item("cooked_beef", 64);
    public static final Item COOKED_CHICKEN = item("cooked_chicken", 64);
    public static final Item COOKED_COD = item("cooked_cod", 64);
    public static final Item COOKED_MUTTON = item("cooked_mutton", 64);
    public static final Item COOKED_PORKCHOP = item("cooked_porkchop", 64);
    public static final Item COOKED_RABBIT = item("cooked_rabbit", 64);
    public static final Item COOKED_SALMON = item("cooked_salmon", 64);
    public static final Item COPPER_INGOT = item("copper_ingot", 64);
    public static final Item DIAMOND = item("diamond", 64);
    public static final Item DRIED_KELP = item("dried_kelp", 64);
    public static final Item EMERALD = item("emerald", 64);
    public static final Item ENCHANTED_GOLDEN_APPLE = item("enchanted_golden_apple", 64);
    public static final Item EXPERIENCE_BOTTLE = item("experience_bottle", 64);
    public static final Item FLINT = item("flint", 64);
    public static final Item GHAST_TEAR = item("ghast_tear", 64);
    public static final Item GLASS_BOTTLE = item("glass_bottle", 64);
    public static final Item GLOWSTONE_DUST = item("glowstone_dust", 64);
    public static final Item GOLDEN_APPLE = item("golden_apple", 64);
    public static final Item GOLD_INGOT = item("gold_ingot", 64);
    public static final Item GOLD_NUGGET = item("gold_nugget", 64);
    public static final Item HONEYCOMB = item("honeycomb", 64);
    public static final Item IRON_INGOT = item("iron_ingot", 64);
    public static final Item IRON_NUGGET = item("iron_nugget", 64);
    public static final Item LAPIS_LAZULI = item("lapis_lazuli", 64);
    public static final Item LEATHER = item("leather", 64);
    public static final Item MELON_SLICE = item("melon_slice", 64);
    public static final Item NETHER_WART = item("nether_wart", 64);
    public static final Item PAPER = item("paper", 64);
    public static final Item QUARTZ = item("quartz", 64);
    public static final Item RAW_COPPER = item("raw_copper", 64);
    public static final Item RAW_GOLD = item("raw_gold", 64);
    public static final Item RAW_IRON = item("raw_iron", 64);
    public static final Item REDSTONE = item("redstone", 64);
    public static final Item ROTTEN_FLESH = item("rotten_flesh", 64);
    public static final Item STICK = item("stick", 64);
    public static final Item STRING = item("string", 64);
    public static final Item SUGAR = item("sugar", 64);
    public static final Item SWEET_BERRIES = item("sweet_berries", 64);
    /**
     * These mob heads are plain items here, though the game places them as blocks; of the heads,
     * only the wither skeleton skull and the player head below are block items.
     */
    public static final Item ZOMBIE_HEAD = item("zombie_head", 64);
    public static final Item SKELETON_SKULL = item("skeleton_skull", 64);
    public static final Item CREEPER_HEAD = item("creeper_head", 64);
    public static final Item PIGLIN_HEAD = item("piglin_head", 64);
    public static final Item DRAGON_HEAD = item("dragon_head", 64);
    /**
     * Buckets and bottles are plain items here, with none of the game's filling, emptying or
     * drinking behavior.
     */
    public static final Item BUCKET = item("bucket", 16);
    public static final Item HONEY_BOTTLE = item("honey_bottle", 16);
    public static final Item WATER_BUCKET = item("water_bucket", 1);
    public static final Item MILK_BUCKET = item("milk_bucket", 1);
    public static final Item BLUE_ICE = block(Blocks.BLUE_ICE);
    public static final Item BROWN_MUSHROOM = block(Blocks.BROWN_MUSHROOM);
    public static final Item CACTUS = block(Blocks.CACTUS);
    public static final Item CHEST = block(Blocks.CHEST);
    public static final Item COBBLESTONE = block(Blocks.COBBLESTONE);
    public static final Item IRON_ORE = block(Blocks.IRON_ORE);
    public static final Item OAK_LOG = block(Blocks.OAK_LOG);
    public static final Item CRAFTING_TABLE = block(Blocks.CRAFTING_TABLE);
    public static final Item GLASS = block(Blocks.GLASS);
    public static final Item GLASS_PANE = block(Blocks.GLASS_PANE);
    public static final Item GRAVEL = block(Blocks.GRAVEL);
    public static final Item GREEN_STAINED_GLASS_PANE = block(Blocks.GREEN_STAINED_GLASS_PANE);
    public static final Item HOPPER = block(Blocks.HOPPER);
    public static final Item ICE = block(Blocks.ICE);
    public static final Item LAPIS_BLOCK = block(Blocks.LAPIS_BLOCK);
    /**
     * Block items take default properties, so this shulker box gets no stack limit of its own,
     * while the game limits shulker boxes to one.
     */
    public static final Item LIGHT_BLUE_SHULKER_BOX = block(Blocks.LIGHT_BLUE_SHULKER_BOX);
    public static final Item NETHER_BRICKS = block(Blocks.NETHER_BRICKS);
    public static final Item OBSIDIAN = block(Blocks.OBSIDIAN);
    public static final Item PACKED_ICE = block(Blocks.PACKED_ICE);
    public static final Item PUMPKIN = block(Blocks.PUMPKIN);
    public static final Item QUARTZ_BLOCK = block(Blocks.QUARTZ_BLOCK);
    public static final Item RED_MUSHROOM = block(Blocks.RED_MUSHROOM);
    public static final Item RED_SAND = block(Blocks.RED_SAND);
    public static final Item REDSTONE_BLOCK = block(Blocks.REDSTONE_BLOCK);
    public static final Item SAND = block(Blocks.SAND);
    public static final Item SOUL_SAND = block(Blocks.SOUL_SAND);
    public static final Item SOUL_SOIL = block(Blocks.SOUL_SOIL);
    public static final Item TNT = block(Blocks.TNT);
    public static final Item WITHER_SKELETON_SKULL = block(Blocks.WITHER_SKELETON_SKULL);
    public static final Item PLAYER_HEAD = block(Blocks.PLAYER_HEAD);

    private static Item item(String name, int maxStackSize) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties().stacksTo(maxStackSize)));
    }

    private static Item block(Block block) {
        return BuiltInRegistries.ITEM.register(BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
    }
}
