/*
 * Declares the mod's items as deferred registrations in one register under the "slimefun"
 * namespace. Each item is built only when the game's item registry event calls its supplier, and
 * is reached afterwards through its DeferredItem field. Plain materials go through item(), edible
 * ones through food() and vanilla-material armor through armor(). Items with their own classes or
 * tool attributes are registered inline with their own suppliers. Loading the class runs every
 * static initializer in textual order, which both fills ITEMS and fixes the order in which the
 * creative tab lists the entries; register(eventBus) then attaches the register so the entries
 * reach the game.
 */
package com.rentebex.slimefunmod.item;

import com.rentebex.slimefunmod.item.custom.FarmerBootsItem;
import com.rentebex.slimefunmod.item.custom.magical.InfusedMagnet;
import com.rentebex.slimefunmod.item.custom.magical.MagicalZombiePills;
import com.rentebex.slimefunmod.item.custom.magical.SoulboundRune;
import com.rentebex.slimefunmod.item.custom.tools.ExplosivePickaxe;
import com.rentebex.slimefunmod.item.custom.tools.ExplosiveShovel;
import com.rentebex.slimefunmod.item.custom.tools.LumberAxe;
import com.rentebex.slimefunmod.item.custom.tools.SeekerPickaxe;
import com.rentebex.slimefunmod.item.custom.tools.VeinMiningPickaxe;
import com.rentebex.slimefunmod.item.custom.weapons.IcyBow;
import com.rentebex.slimefunmod.item.custom.weapons.SeismicAxe;
import com.rentebex.slimefunmod.item.custom.weapons.WalkingStick;

import net.minecraft.core.Holder;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every item of the mod; the block items are added to ITEMS by ModBlocks. Registry names are the
 * field names in lower case.
 */
public class ModItems {
    /**
     * Declared before every other field because static initializers run top to bottom. Each later
     * field calls ITEMS.register while the class loads, and a register declared below them would
     * still be null at that point. The namespace prefixes every name, so this entry's first item
     * becomes slimefun:beheading_sword.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("slimefun");

    //weapons
    public static final DeferredItem<SwordItem> BEHEADING_SWORD = ITEMS.register("beheading_sword",
            () -> new SwordItem(Tiers.DIAMOND, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.DIAMOND, 3, -2.4f))));
    /**
     * Same construction as the beheading sword, but on the iron tier, whose bonus is 2. It deals 1
     * + 2 + 3 = 6 at the same 1.6 speed, and this class gives it nothing beyond a plain sword.
     */
    public static final DeferredItem<SwordItem> BLADE_OF_VAMPIRES = ITEMS.register("blade_of_vampires",
            () -> new SwordItem(Tiers.IRON, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.IRON, 3, -2.4f))));
    /**
     * Axe attributes on diamond: 5.0 plus the tier bonus of 3 plus the base of 1 gives 9 damage,
     * and 4 - 3.0 gives a speed of 1.0.
     */
    public static final DeferredItem<SeismicAxe> SEISMIC_AXE = ITEMS.register("seismic_axe",
            () -> new SeismicAxe(Tiers.DIAMOND, new Item.Properties()
                    .attributes(AxeItem.createAttributes(Tiers.DIAMOND, 5.0f, -3.0f))));
    /**
     * The wood tier adds no damage bonus, so 1 + 0 + 1 gives 2 damage at 1.6 speed. The trailing
     * constructor argument, 1 here and 2 for the other stick, is the only difference between the
     * two sticks as built here.
     */
    public static final DeferredItem<WalkingStick> GRANDMAS_WALKING_STICK = ITEMS.register("grandmas_walking_stick",
            () -> new WalkingStick(Tiers.WOOD, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.WOOD, 1, -2.4f)), 1));
    /**
     * Same tier and attributes as the stick above, with 2 as the last constructor argument.
     */
    public static final DeferredItem<WalkingStick> GRANDPAS_WALKING_STICK = ITEMS.register("grandpas_walking_stick",
            () -> new WalkingStick(Tiers.WOOD, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.WOOD, 1, -2.4f)), 2));
    /**
     * A durability of 384 equals the vanilla bow's. Setting a durability also caps the stack at
     * one, because a damageable item can't stack.
     */
    public static final DeferredItem<IcyBow> ICE_BOW = ITEMS.register("ice_bow",
            () -> new IcyBow(new Item.Properties().durability(384)));

    //items
    public static final DeferredItem<Item> PORTABLE_CRAFTER = item("portable_crafter");
    public static final DeferredItem<Item> PORTABLE_DUSTBIN = item("portable_dustbin");
    public static final DeferredItem<Item> RAG = item("rag");
    public static final DeferredItem<Item> BANDAGE = item("bandage");
    public static final DeferredItem<Item> SPLINT = item("splint");
    public static final DeferredItem<Item> VITAMINS = item("vitamins");
    public static final DeferredItem<Item> MEDICINE = item("medicine");
    public static final DeferredItem<Item> ALUMINUM_DUST = item("aluminum_dust");
    public static final DeferredItem<Item> IRON_DUST = item("iron_dust");
    public static final DeferredItem<Item> COPPER_DUST = item("copper_dust");
    public static final DeferredItem<Item> GOLD_DUST = item("gold_dust");
    public static final DeferredItem<Item> LEAD_DUST = item("lead_dust");
    public static final DeferredItem<Item> MAGNESIUM_DUST = item("magnesium_dust");
    public static final DeferredItem<Item> SILVER_DUST = item("silver_dust");
    public static final DeferredItem<Item> TIN_DUST = item("tin_dust");
    public static final DeferredItem<Item> ZINC_DUST = item("zinc_dust");
    /**
     * Twelve karat grades in steps of two, from 2c to 24c. Each grade is its own registry entry
     * rather than one item carrying a value.
     */
    public static final DeferredItem<Item> GOLD_INGOT_2C = item("gold_ingot_2c");
    public static final DeferredItem<Item> GOLD_INGOT_4C = item("gold_ingot_4c");
    public static final DeferredItem<Item> GOLD_INGOT_6C = item("gold_ingot_6c");
    public static final DeferredItem<Item> GOLD_INGOT_8C = item("gold_ingot_8c");
    public static final DeferredItem<Item> GOLD_INGOT_10C = item("gold_ingot_10c");
    public static final DeferredItem<Item> GOLD_INGOT_12C = item("gold_ingot_12c");
    public static final DeferredItem<Item> GOLD_INGOT_14C = item("gold_ingot_14c");
    public static final DeferredItem<Item> GOLD_INGOT_16C = item("gold_ingot_16c");
    public static final DeferredItem<Item> GOLD_INGOT_18C = item("gold_ingot_18c");
    public static final DeferredItem<Item> GOLD_INGOT_20C = item("gold_ingot_20c");
    public static final DeferredItem<Item> GOLD_INGOT_22C = item("gold_ingot_22c");
    public static final DeferredItem<Item> GOLD_INGOT_24C = item("gold_ingot_24c");
    public static final DeferredItem<Item> ALUMINUM_INGOT = item("aluminum_ingot");
    public static final DeferredItem<Item> LEAD_INGOT = item("lead_ingot");
    public static final DeferredItem<Item> MAGNESIUM_INGOT = item("magnesium_ingot");
    public static final DeferredItem<Item> SILVER_INGOT = item("silver_ingot");
    public static final DeferredItem<Item> TIN_INGOT = item("tin_ingot");
    public static final DeferredItem<Item> ZINC_INGOT = item("zinc_ingot");
    public static final DeferredItem<Item> ALUMINUM_BRASS_INGOT = item("aluminum_brass_ingot");
    public static final DeferredItem<Item> ALUMINUM_BRONZE_INGOT = item("aluminum_bronze_ingot");
    public static final DeferredItem<Item> BILLON_INGOT = item("billon_ingot");
    public static final DeferredItem<Item> BRASS_INGOT = item("brass_ingot");
    public static final DeferredItem<Item> BRONZE_INGOT = item("bronze_ingot");
    public static final DeferredItem<Item> COBALT_INGOT = item("cobalt_ingot");
    public static final DeferredItem<Item> CORINTHIAN_BRONZE_INGOT = item("corinthian_bronze_ingot");
    public static final DeferredItem<Item> DAMASCUS_STEEL_INGOT = item("damascus_steel_ingot");
    public static final DeferredItem<Item> DURALUMIN_INGOT = item("duralumin_ingot");
    public static final DeferredItem<Item> FERROSILICON = item("ferrosilicon");
    public static final DeferredItem<Item> GILDED_IRON = item("gilded_iron");
    public static final DeferredItem<Item> HARDENED_METAL = item("hardened_metal");
    public static final DeferredItem<Item> NICKEL_INGOT = item("nickel_ingot");
    public static final DeferredItem<Item> REDSTONE_ALLOY_INGOT = item("redstone_alloy_ingot");
    public static final DeferredItem<Item> REINFORCED_ALLOY_INGOT = item("reinforced_alloy_ingot");
    public static final DeferredItem<Item> SOLDER_INGOT = item("solder_ingot");
    public static final DeferredItem<Item> STEEL_INGOT = item("steel_ingot");
    public static final DeferredItem<Item> SYNTHETIC_SAPPHIRE = item("synthetic_sapphire");
    public static final DeferredItem<Item> SYNTHETIC_EMERALD = item("synthetic_emerald");
    public static final DeferredItem<Item> SYNTHETIC_DIAMOND = item("synthetic_diamond");
    public static final DeferredItem<Item> RAW_CARBONADO = item("raw_carbonado");
    public static final DeferredItem<Item> CARBONADO = item("carbonado");
    public static final DeferredItem<Item> CARBON = item("carbon");
    public static final DeferredItem<Item> COMPRESSED_CARBON = item("compressed_carbon");
    public static final DeferredItem<Item> CARBON_CHUNK = item("carbon_chunk");
    public static final DeferredItem<Item> MAGNESIUM_SALT = item("magnesium_salt");
    public static final DeferredItem<Item> SULFATE = item("sulfate");
    public static final DeferredItem<Item> SILICON = item("silicon");
    public static final DeferredItem<Item> URANIUM = item("uranium");
    // No food values are defined for these two.
    public static final DeferredItem<Item> RABBIT_JERKY = item("rabbit_jerky");
    public static final DeferredItem<Item> GLOW_BERRY_JUICE = item("glow_berry_juice");
    /**
     * The pans are plain items too. Unlike the damageable tools further down, they have no
     * durability and stack to 64.
     */
    public static final DeferredItem<Item> GOLDPAN = item("goldpan");
    public static final DeferredItem<Item> NETHERGOLDPAN = item("nethergoldpan");
    public static final DeferredItem<Item> MAGICAL_LUMP_I = item("magical_lump_i");
    public static final DeferredItem<Item> MAGICAL_LUMP_II = item("magical_lump_ii");
    public static final DeferredItem<Item> MAGICAL_LUMP_III = item("magical_lump_iii");
    public static final DeferredItem<Item> ENDER_LUMP_I = item("ender_lump_i");
    public static final DeferredItem<Item> ENDER_LUMP_II = item("ender_lump_ii");
    public static final DeferredItem<Item> ENDER_LUMP_III = item("ender_lump_iii");
    public static final DeferredItem<Item> MAGICAL_BOOK_COVER = item("magical_book_cover");
    public static final DeferredItem<Item> LAVA_CRYSTAL = item("lava_crystal");
    public static final DeferredItem<Item> SYNTHETIC_SHULKER_SHELL = item("synthetic_shulker_shell");
    public static final DeferredItem<Item> STRANGE_NETHER_GOO = item("strange_nether_goo");
    public static final DeferredItem<Item> BLANK_RUNE = item("blank_rune");
    public static final DeferredItem<Item> ANCIENT_RUNE_AIR = item("ancient_rune_air");
    public static final DeferredItem<Item> ANCIENT_RUNE_EARTH = item("ancient_rune_earth");
    public static final DeferredItem<Item> ANCIENT_RUNE_FIRE = item("ancient_rune_fire");
    public static final DeferredItem<Item> ANCIENT_RUNE_WATER = item("ancient_rune_water");
    public static final DeferredItem<Item> ANCIENT_RUNE_ENDER = item("ancient_rune_ender");
    public static final DeferredItem<Item> ANCIENT_RUNE_LIGHTNING = item("ancient_rune_lightning");
    public static final DeferredItem<Item> ANCIENT_RUNE_RAINBOW = item("ancient_rune_rainbow");
    public static final DeferredItem<Item> ANCIENT_RUNE_ENCHANTMENT = item("ancient_rune_enchantment");
    public static final DeferredItem<Item> ANCIENT_RUNE_VILLAGERS = item("ancient_rune_villagers");
    public static final DeferredItem<Item> ELYTRA_SCALE = item("elytra_scale");
    public static final DeferredItem<Item> MAGIC_EYE_OF_ENDER = item("magic_eye_of_ender");
    public static final DeferredItem<Item> STAFF_ELEMENTAL = item("staff_elemental");
    public static final DeferredItem<Item> STAFF_ELEMENTAL_STORM = item("staff_elemental_storm");
    public static final DeferredItem<Item> STAFF_ELEMENTAL_WIND = item("staff_elemental_wind");
    public static final DeferredItem<Item> STAFF_ELEMENTAL_WATER = item("staff_elemental_water");
    public static final DeferredItem<Item> STAFF_ELEMENTAL_FIRE = item("staff_elemental_fire");
    public static final DeferredItem<Item> FLASK_OF_KNOWLEDGE = item("flask_of_knowledge");
    public static final DeferredItem<Item> SCROLL_OF_DIMENSIONAL_TELEPOSITION = item("scroll_of_dimensional_teleposition");
    public static final DeferredItem<Item> BASIC_CIRCUIT_BOARD = item("basic_circuit_board");
    /**
     * MAGNET and ELECTROMAGNET are plain items. The infused magnet further down is the magnet
     * registered with a class of its own.
     */
    public static final DeferredItem<Item> MAGNET = item("magnet");
    public static final DeferredItem<Item> ELECTROMAGNET = item("electromagnet");
    public static final DeferredItem<Item> ADVANCED_CIRCUIT_BOARD = item("advanced_circuit_board");
    public static final DeferredItem<Item> BATTERY = item("battery");
    public static final DeferredItem<Item> NETHER_ICE_COOLANT_CELL = item("nether_ice_coolant_cell");
    public static final DeferredItem<Item> REACTOR_COOLANT_CELL = item("reactor_coolant_cell");
    public static final DeferredItem<Item> SIFTED_ORE = item("sifted_ore");
    public static final DeferredItem<Item> WHEAT_FLOUR = item("wheat_flour");
    public static final DeferredItem<Item> STEEL_PLATE = item("steel_plate");
    public static final DeferredItem<Item> REINFORCED_PLATE = item("reinforced_plate");
    public static final DeferredItem<Item> STONE_CHUNK = item("stone_chunk");
    public static final DeferredItem<Item> HEAVY_CREAM = item("heavy_cream");
    public static final DeferredItem<Item> SALT = item("salt");
    public static final DeferredItem<Item> CHEESE = item("cheese");
    public static final DeferredItem<Item> BUTTER = item("butter");
    /**
     * The three ore stages are separate plain items, and nothing in this class links one stage to
     * the next.
     */
    public static final DeferredItem<Item> CRUSHED_ORE = item("crushed_ore");
    public static final DeferredItem<Item> PULVERIZED_ORE = item("pulverized_ore");
    public static final DeferredItem<Item> PURE_ORE_CLUSTER = item("pure_ore_cluster");
    public static final DeferredItem<Item> TINY_PILE_OF_URANIUM = item("tiny_pile_of_uranium");
    public static final DeferredItem<Item> SMALL_CHUNK_OF_URANIUM = item("small_chunk_of_uranium");
    public static final DeferredItem<Item> CLOTH = item("cloth");
    public static final DeferredItem<Item> TIN_CAN = item("tin_can");
    public static final DeferredItem<Item> HOOK = item("hook");
    /**
     * ModCreativeModeTabs uses this item as the tab icon. Its get() is called only when the icon
     * is built, which happens after the registry event has bound it.
     */
    public static final DeferredItem<Item> SLIMEFUN_GUIDE = item("slimefun_guide");

    //foods
    public static final DeferredItem<Item> DIET_COOKIE = food("diet_cookie", ModFoodProperties.DIET_COOKIE);
    public static final DeferredItem<Item> KELP_COOKIE = food("kelp_cookie", ModFoodProperties.KELP_COOKIE);
    public static final DeferredItem<Item> FORTUNE_COOKIE = food("fortune_cookie", ModFoodProperties.FORTUNE_COOKIE);
    public static final DeferredItem<Item> BEEF_JERKY = food("beef_jerky", ModFoodProperties.BEEF_JERKY);
    public static final DeferredItem<Item> PORK_JERKY = food("pork_jerky", ModFoodProperties.PORK_JERKY);
    public static final DeferredItem<Item> CHICKEN_JERKY = food("chicken_jerky", ModFoodProperties.CHICKEN_JERKY);
    public static final DeferredItem<Item> MUTTON_JERKY = food("mutton_jerky", ModFoodProperties.MUTTON_JERKY);
    public static final DeferredItem<Item> FISH_JERKY = food("fish_jerky", ModFoodProperties.FISH_JERKY);
    public static final DeferredItem<Item> MONSTER_JERKY = food("monster_jerky", ModFoodProperties.MONSTER_JERKY);
    public static final DeferredItem<Item> APPLE_JUICE = food("apple_juice", ModFoodProperties.APPLE_JUICE);
    public static final DeferredItem<Item> CARROT_JUICE = food("carrot_juice", ModFoodProperties.CARROT_JUICE);
    public static final DeferredItem<Item> MELON_JUICE = food("melon_juice", ModFoodProperties.MELON_JUICE);
    public static final DeferredItem<Item> PUMPKIN_JUICE = food("pumpkin_juice", ModFoodProperties.PUMPKIN_JUICE);
    public static final DeferredItem<Item> SWEET_BERRY_JUICE = food("sweet_berry_juice", ModFoodProperties.SWEET_BERRY_JUICE);
    public static final DeferredItem<Item> GOLDEN_APPLE_JUICE = food("golden_apple_juice", ModFoodProperties.GOLDEN_APPLE_JUICE);
    public static final DeferredItem<Item> MAGIC_SUGAR = food("magic_sugar", ModFoodProperties.MAGIC_SUGAR);

    //magical
    public static final DeferredItem<MagicalZombiePills> MAGICAL_ZOMBIE_PILLS = ITEMS.register("magical_zombie_pills",
            () -> new MagicalZombiePills(new Item.Properties()));
    public static final DeferredItem<SoulboundRune> ANCIENT_RUNE_SOULBOUND = ITEMS.register("ancient_rune_soulbound",
            () -> new SoulboundRune(new Item.Properties()));
    public static final DeferredItem<InfusedMagnet> INFUSED_MAGNET = ITEMS.register("infused_magnet",
            () -> new InfusedMagnet(new Item.Properties()));

    //tools
    public static final DeferredItem<PickaxeItem> COBALT_PICKAXE = ITEMS.register("cobalt_pickaxe",
            () -> new PickaxeItem(ModToolsTier.COBALT, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(ModToolsTier.COBALT, 1.0f, -2.8f))));
    /**
     * Iron pickaxe figures: 1.0 + 2 + 1 = 4 damage at 1.2 speed. The containment, smelter, seeker,
     * vein-mining and hercules pickaxes below use the same figures, and only the class differs.
     */
    public static final DeferredItem<ExplosivePickaxe> EXPLOSIVE_PICKAXE = ITEMS.register("explosive_pickaxe",
            () -> new ExplosivePickaxe(Tiers.IRON, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(Tiers.IRON, 1.0f, -2.8f))));
    /**
     * Shovel attributes on iron: 1.5 + 2 + 1 = 4.5 damage, and 4 - 3.0 gives a speed of 1.0.
     */
    public static final DeferredItem<ExplosiveShovel> EXPLOSIVE_SHOVEL = ITEMS.register("explosive_shovel",
            () -> new ExplosiveShovel(Tiers.IRON, new Item.Properties()
                    .attributes(ShovelItem.createAttributes(Tiers.IRON, 1.5f, -3.0f))));
    /**
     * Registered as a plain iron PickaxeItem, so as built here it acts like any other iron
     * pickaxe, as do the smelter and hercules pickaxes.
     */
    public static final DeferredItem<PickaxeItem> CONTAINMENT_PICKAXE = ITEMS.register("containment_pickaxe",
            () -> new PickaxeItem(Tiers.IRON, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(Tiers.IRON, 1.0f, -2.8f))));
    /**
     * Axe attributes on iron: 6.0 + 2 + 1 = 9 damage, and 4 - 3.1 gives a speed of 0.9. The axes
     * in the metal sets below pass the same 6.0 and -3.1 with their own tiers.
     */
    public static final DeferredItem<LumberAxe> LUMBER_AXE = ITEMS.register("lumber_axe",
            () -> new LumberAxe(Tiers.IRON, new Item.Properties()
                    .attributes(AxeItem.createAttributes(Tiers.IRON, 6.0f, -3.1f))));
    public static final DeferredItem<PickaxeItem> SMELTER_PICKAXE = ITEMS.register("smelter_pickaxe",
            () -> new PickaxeItem(Tiers.IRON, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(Tiers.IRON, 1.0f, -2.8f))));
    public static final DeferredItem<SeekerPickaxe> SEEKER_PICKAXE = ITEMS.register("seeker_pickaxe",
            () -> new SeekerPickaxe(Tiers.IRON, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(Tiers.IRON, 1.0f, -2.8f))));
    public static final DeferredItem<VeinMiningPickaxe> VEIN_MINING_PICKAXE = ITEMS.register("vein_mining_pickaxe",
            () -> new VeinMiningPickaxe(Tiers.IRON, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(Tiers.IRON, 1.0f, -2.8f))));
    public static final DeferredItem<PickaxeItem> HERCULES_PICKAXE = ITEMS.register("hercules_pickaxe",
            () -> new PickaxeItem(Tiers.IRON, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(Tiers.IRON, 1.0f, -2.8f))));

    //tool sets
    public static final DeferredItem<SwordItem> TIN_SWORD = ITEMS.register("tin_sword",
            () -> new SwordItem(ModToolsTier.TIN, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolsTier.TIN, 3, -2.4f))));
    public static final DeferredItem<PickaxeItem> TIN_PICKAXE = ITEMS.register("tin_pickaxe",
            () -> new PickaxeItem(ModToolsTier.TIN, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(ModToolsTier.TIN, 1.0f, -2.8f))));
    public static final DeferredItem<AxeItem> TIN_AXE = ITEMS.register("tin_axe",
            () -> new AxeItem(ModToolsTier.TIN, new Item.Properties()
                    .attributes(AxeItem.createAttributes(ModToolsTier.TIN, 6.0f, -3.1f))));
    public static final DeferredItem<ShovelItem> TIN_SHOVEL = ITEMS.register("tin_shovel",
            () -> new ShovelItem(ModToolsTier.TIN, new Item.Properties()
                    .attributes(ShovelItem.createAttributes(ModToolsTier.TIN, 1.5f, -3.0f))));
    /**
     * The hoe's -2.0 offsets the tier bonus, so its damage is 1 + bonus - 2; a tier with a bonus
     * of 2 would give 1. Its speed is 4 - 1.0 = 3.0.
     */
    public static final DeferredItem<HoeItem> TIN_HOE = ITEMS.register("tin_hoe",
            () -> new HoeItem(ModToolsTier.TIN, new Item.Properties()
                    .attributes(HoeItem.createAttributes(ModToolsTier.TIN, -2.0f, -1.0f))));
    /**
     * Lead set: the same five tools as tin, all on ModToolsTier.LEAD, so all five share lead's
     * durability.
     */
    public static final DeferredItem<SwordItem> LEAD_SWORD = ITEMS.register("lead_sword",
            () -> new SwordItem(ModToolsTier.LEAD, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolsTier.LEAD, 3, -2.4f))));
    public static final DeferredItem<PickaxeItem> LEAD_PICKAXE = ITEMS.register("lead_pickaxe",
            () -> new PickaxeItem(ModToolsTier.LEAD, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(ModToolsTier.LEAD, 1.0f, -2.8f))));
    public static final DeferredItem<AxeItem> LEAD_AXE = ITEMS.register("lead_axe",
            () -> new AxeItem(ModToolsTier.LEAD, new Item.Properties()
                    .attributes(AxeItem.createAttributes(ModToolsTier.LEAD, 6.0f, -3.1f))));
    public static final DeferredItem<ShovelItem> LEAD_SHOVEL = ITEMS.register("lead_shovel",
            () -> new ShovelItem(ModToolsTier.LEAD, new Item.Properties()
                    .attributes(ShovelItem.createAttributes(ModToolsTier.LEAD, 1.5f, -3.0f))));
    public static final DeferredItem<HoeItem> LEAD_HOE = ITEMS.register("lead_hoe",
            () -> new HoeItem(ModToolsTier.LEAD, new Item.Properties()
                    .attributes(HoeItem.createAttributes(ModToolsTier.LEAD, -2.0f, -1.0f))));
    /**
     * Silver set: the sword deals 1 + silver's tier bonus + 3, and the other four tools follow the
     * same pattern on ModToolsTier.SILVER.
     */
    public static final DeferredItem<SwordItem> SILVER_SWORD = ITEMS.register("silver_sword",
            () -> new SwordItem(ModToolsTier.SILVER, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolsTier.SILVER, 3, -2.4f))));
    public static final DeferredItem<PickaxeItem> SILVER_PICKAXE = ITEMS.register("silver_pickaxe",
            () -> new PickaxeItem(ModToolsTier.SILVER, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(ModToolsTier.SILVER, 1.0f, -2.8f))));
    public static final DeferredItem<AxeItem> SILVER_AXE = ITEMS.register("silver_axe",
            () -> new AxeItem(ModToolsTier.SILVER, new Item.Properties()
                    .attributes(AxeItem.createAttributes(ModToolsTier.SILVER, 6.0f, -3.1f))));
    public static final DeferredItem<ShovelItem> SILVER_SHOVEL = ITEMS.register("silver_shovel",
            () -> new ShovelItem(ModToolsTier.SILVER, new Item.Properties()
                    .attributes(ShovelItem.createAttributes(ModToolsTier.SILVER, 1.5f, -3.0f))));
    public static final DeferredItem<HoeItem> SILVER_HOE = ITEMS.register("silver_hoe",
            () -> new HoeItem(ModToolsTier.SILVER, new Item.Properties()
                    .attributes(HoeItem.createAttributes(ModToolsTier.SILVER, -2.0f, -1.0f))));
    /**
     * Aluminum set on ModToolsTier.ALUMINUM, built exactly like the tin set.
     */
    public static final DeferredItem<SwordItem> ALUMINUM_SWORD = ITEMS.register("aluminum_sword",
            () -> new SwordItem(ModToolsTier.ALUMINUM, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolsTier.ALUMINUM, 3, -2.4f))));
    public static final DeferredItem<PickaxeItem> ALUMINUM_PICKAXE = ITEMS.register("aluminum_pickaxe",
            () -> new PickaxeItem(ModToolsTier.ALUMINUM, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(ModToolsTier.ALUMINUM, 1.0f, -2.8f))));
    public static final DeferredItem<AxeItem> ALUMINUM_AXE = ITEMS.register("aluminum_axe",
            () -> new AxeItem(ModToolsTier.ALUMINUM, new Item.Properties()
                    .attributes(AxeItem.createAttributes(ModToolsTier.ALUMINUM, 6.0f, -3.1f))));
    public static final DeferredItem<ShovelItem> ALUMINUM_SHOVEL = ITEMS.register("aluminum_shovel",
            () -> new ShovelItem(ModToolsTier.ALUMINUM, new Item.Properties()
                    .attributes(ShovelItem.createAttributes(ModToolsTier.ALUMINUM, 1.5f, -3.0f))));
    public static final DeferredItem<HoeItem> ALUMINUM_HOE = ITEMS.register("aluminum_hoe",
            () -> new HoeItem(ModToolsTier.ALUMINUM, new Item.Properties()
                    .attributes(HoeItem.createAttributes(ModToolsTier.ALUMINUM, -2.0f, -1.0f))));
    /**
     * Zinc set on ModToolsTier.ZINC, built like the sets above.
     */
    public static final DeferredItem<SwordItem> ZINC_SWORD = ITEMS.register("zinc_sword",
            () -> new SwordItem(ModToolsTier.ZINC, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolsTier.ZINC, 3, -2.4f))));
    public static final DeferredItem<PickaxeItem> ZINC_PICKAXE = ITEMS.register("zinc_pickaxe",
            () -> new PickaxeItem(ModToolsTier.ZINC, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(ModToolsTier.ZINC, 1.0f, -2.8f))));
    public static final DeferredItem<AxeItem> ZINC_AXE = ITEMS.register("zinc_axe",
            () -> new AxeItem(ModToolsTier.ZINC, new Item.Properties()
                    .attributes(AxeItem.createAttributes(ModToolsTier.ZINC, 6.0f, -3.1f))));
    public static final DeferredItem<ShovelItem> ZINC_SHOVEL = ITEMS.register("zinc_shovel",
            () -> new ShovelItem(ModToolsTier.ZINC, new Item.Properties()
                    .attributes(ShovelItem.createAttributes(ModToolsTier.ZINC, 1.5f, -3.0f))));
    public static final DeferredItem<HoeItem> ZINC_HOE = ITEMS.register("zinc_hoe",
            () -> new HoeItem(ModToolsTier.ZINC, new Item.Properties()
                    .attributes(HoeItem.createAttributes(ModToolsTier.ZINC, -2.0f, -1.0f))));
    /**
     * Magnesium set, the last of the six, on ModToolsTier.MAGNESIUM.
     */
    public static final DeferredItem<SwordItem> MAGNESIUM_SWORD = ITEMS.register("magnesium_sword",
            () -> new SwordItem(ModToolsTier.MAGNESIUM, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolsTier.MAGNESIUM, 3, -2.4f))));
    public static final DeferredItem<PickaxeItem> MAGNESIUM_PICKAXE = ITEMS.register("magnesium_pickaxe",
            () -> new PickaxeItem(ModToolsTier.MAGNESIUM, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(ModToolsTier.MAGNESIUM, 1.0f, -2.8f))));
    public static final DeferredItem<AxeItem> MAGNESIUM_AXE = ITEMS.register("magnesium_axe",
            () -> new AxeItem(ModToolsTier.MAGNESIUM, new Item.Properties()
                    .attributes(AxeItem.createAttributes(ModToolsTier.MAGNESIUM, 6.0f, -3.1f))));
    public static final DeferredItem<ShovelItem> MAGNESIUM_SHOVEL = ITEMS.register("magnesium_shovel",
            () -> new ShovelItem(ModToolsTier.MAGNESIUM, new Item.Properties()
                    .attributes(ShovelItem.createAttributes(ModToolsTier.MAGNESIUM, 1.5f, -3.0f))));
    public static final DeferredItem<HoeItem> MAGNESIUM_HOE = ITEMS.register("magnesium_hoe",
            () -> new HoeItem(ModToolsTier.MAGNESIUM, new Item.Properties()
                    .attributes(HoeItem.createAttributes(ModToolsTier.MAGNESIUM, -2.0f, -1.0f))));

    //armor
    public static final DeferredItem<ArmorItem> CACTUS_HELMET = armor("cactus_helmet", ArmorMaterials.CHAIN, ArmorItem.Type.HELMET, 8);
    public static final DeferredItem<ArmorItem> CACTUS_CHESTPLATE = armor("cactus_chestplate", ArmorMaterials.CHAIN, ArmorItem.Type.CHESTPLATE, 8);
    public static final DeferredItem<ArmorItem> CACTUS_LEGGINGS = armor("cactus_leggings", ArmorMaterials.CHAIN, ArmorItem.Type.LEGGINGS, 8);
    public static final DeferredItem<ArmorItem> CACTUS_BOOTS = armor("cactus_boots", ArmorMaterials.CHAIN, ArmorItem.Type.BOOTS, 8);
    /**
     * Tin, lead and magnesium armour all take the iron material, so they share iron's defense and
     * texture and differ only in the multiplier. Tin's 12 gives a 132 helmet, 192 chestplate, 180
     * leggings and 156 boots.
     */
    public static final DeferredItem<ArmorItem> TIN_HELMET = armor("tin_helmet", ArmorMaterials.IRON, ArmorItem.Type.HELMET, 12);
    public static final DeferredItem<ArmorItem> TIN_CHESTPLATE = armor("tin_chestplate", ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE, 12);
    public static final DeferredItem<ArmorItem> TIN_LEGGINGS = armor("tin_leggings", ArmorMaterials.IRON, ArmorItem.Type.LEGGINGS, 12);
    public static final DeferredItem<ArmorItem> TIN_BOOTS = armor("tin_boots", ArmorMaterials.IRON, ArmorItem.Type.BOOTS, 12);
    /**
     * 15 is the multiplier vanilla iron armour uses, so the lead pieces match iron durability:
     * 165, 240, 225 and 195.
     */
    public static final DeferredItem<ArmorItem> LEAD_HELMET = armor("lead_helmet", ArmorMaterials.IRON, ArmorItem.Type.HELMET, 15);
    public static final DeferredItem<ArmorItem> LEAD_CHESTPLATE = armor("lead_chestplate", ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE, 15);
    public static final DeferredItem<ArmorItem> LEAD_LEGGINGS = armor("lead_leggings", ArmorMaterials.IRON, ArmorItem.Type.LEGGINGS, 15);
    public static final DeferredItem<ArmorItem> LEAD_BOOTS = armor("lead_boots", ArmorMaterials.IRON, ArmorItem.Type.BOOTS, 15);
    /**
     * A multiplier of 18 gives 198 for the helmet, 288 for the chestplate, 270 for the leggings
     * and 234 for the boots.
     */
    public static final DeferredItem<ArmorItem> MAGNESIUM_HELMET = armor("magnesium_helmet", ArmorMaterials.IRON, ArmorItem.Type.HELMET, 18);
    public static final DeferredItem<ArmorItem> MAGNESIUM_CHESTPLATE = armor("magnesium_chestplate", ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE, 18);
    public static final DeferredItem<ArmorItem> MAGNESIUM_LEGGINGS = armor("magnesium_leggings", ArmorMaterials.IRON, ArmorItem.Type.LEGGINGS, 18);
    public static final DeferredItem<ArmorItem> MAGNESIUM_BOOTS = armor("magnesium_boots", ArmorMaterials.IRON, ArmorItem.Type.BOOTS, 18);
    /**
     * An iron helmet with durability 11 x 15 = 165; this class gives the goggles nothing beyond
     * plain armour.
     */
    public static final DeferredItem<ArmorItem> NIGHT_GOGGLES = armor("night_goggles", ArmorMaterials.IRON, ArmorItem.Type.HELMET, 15);
    /**
     * Registered inline because it uses its own class rather than armor(). Its durability is 13 x
     * 5 = 65, the same as vanilla leather boots.
     */
    public static final DeferredItem<FarmerBootsItem> FARMER_BOOTS = ITEMS.register("farmer_boots",
            () -> new FarmerBootsItem(ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS,
                    new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(5))));

    /**
     * The supplier builds a fresh Item when the registry event runs. Registering the same name
     * twice is rejected by the register as a duplicate.
     */
    private static DeferredItem<Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Only edibility is added. The item has no custom class, so eating it follows the
     * FoodProperties passed in.
     */
    private static DeferredItem<Item> food(String name, FoodProperties food) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().food(food)));
    }

    /**
     * Durability is the slot's base durability times the multiplier, as for vanilla armor.
     */
    private static DeferredItem<ArmorItem> armor(String name, Holder<ArmorMaterial> material, ArmorItem.Type type,
            int durabilityMultiplier) {
        // Unlike the tools, no attributes() are set here, because ArmorItem derives armour,
        // toughness and knockback resistance from the material holder. The durability is computed
        // when the supplier runs.
        return ITEMS.register(name, () -> new ArmorItem(material, type,
                new Item.Properties().durability(type.getDurability(durabilityMultiplier))));
    }

    /**
     * Call once from the mod's constructor with the mod event bus. Calling this method first loads
     * the class, so every field above is queued before the register is attached. NeoForge refuses
     * entries added after the item registry event has fired, so the block items from ModBlocks
     * have to reach ITEMS before then.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
