/*
 * Declares item and block tag keys as static constants so other code can test stacks and blocks
 * against tags by name. Each constant is built once, when its nested class loads, by a private
 * helper that wraps a path in a TagKey for the item or block registry. Blocks uses only the "c"
 * namespace, while Items also has two keys under "slimefun". A TagKey holds only a registry and a
 * location, so the entries it matches come from tag data loaded with the data packs, and a path
 * that no data defines gives a tag with no members.
 */
package com.rentebex.slimefunmod.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Tags under "c" follow the shared convention other mods read; the rest are the mod's own.
 */
public class ModTags {
    /**
     * Block-registry keys. The six metal storage-block paths are the same as the STORAGE_BLOCKS_*
     * keys in Items, but the registry is part of a TagKey, so c:storage_blocks/tin as a block tag
     * and as an item tag are two keys with separate contents.
     */
    public static class Blocks {
        public static final TagKey<Block> GLASS_PANES = commonTag("glass_panes");
        public static final TagKey<Block> STORAGE_BLOCKS = commonTag("storage_blocks");
        public static final TagKey<Block> STORAGE_BLOCKS_ALUMINUM = commonTag("storage_blocks/aluminum");
        public static final TagKey<Block> STORAGE_BLOCKS_LEAD = commonTag("storage_blocks/lead");
        public static final TagKey<Block> STORAGE_BLOCKS_MAGNESIUM = commonTag("storage_blocks/magnesium");
        public static final TagKey<Block> STORAGE_BLOCKS_SILVER = commonTag("storage_blocks/silver");
        public static final TagKey<Block> STORAGE_BLOCKS_TIN = commonTag("storage_blocks/tin");
        public static final TagKey<Block> STORAGE_BLOCKS_ZINC = commonTag("storage_blocks/zinc");

        /**
         * Same mapping as Items.commonTag, kept per class because the registry differs. The name
         * is used as the path unchanged, so "storage_blocks/tin" becomes c:storage_blocks/tin.
         */
        private static TagKey<Block> commonTag(String name) {
            // A name with characters a ResourceLocation rejects, such as upper case or spaces,
            // throws here while the static fields initialise, and the whole class then fails to
            // load.
            return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", name));
        }
    }

    /**
     * Item-registry keys, kept in alphabetical order of constant name. A slash path names a member
     * of a group: DUSTS is c:dusts and DUSTS_TIN is c:dusts/tin. Whether the group tag includes
     * its members is decided by the tag data, not by these keys.
     */
    public static class Items {
        /**
         * Constant names do not always mirror the path: BOWS reads c:tools/bow, DIAMOND reads
         * c:gems/diamond and MUSHROOM reads c:mushrooms. When matching tag files, go by the path,
         * not the name.
         */
        public static final TagKey<Item> BOWS = commonTag("tools/bow");
        public static final TagKey<Item> CRYSTALS_CARBONADO = commonTag("crystals/carbonado");
        public static final TagKey<Item> CRYSTALS_LAVA = commonTag("crystals/lava");
        public static final TagKey<Item> CRYSTALS_RAW_CARBONADO = commonTag("crystals/raw_carbonado");
        public static final TagKey<Item> DIAMOND = commonTag("gems/diamond");
        public static final TagKey<Item> DRINKS = commonTag("drinks");
        public static final TagKey<Item> DUSTS = commonTag("dusts");
        public static final TagKey<Item> DUSTS_ALUMINUM = commonTag("dusts/aluminum");
        public static final TagKey<Item> DUSTS_COPPER = commonTag("dusts/copper");
        public static final TagKey<Item> DUSTS_GOLD = commonTag("dusts/gold");
        public static final TagKey<Item> DUSTS_IRON = commonTag("dusts/iron");
        public static final TagKey<Item> DUSTS_LEAD = commonTag("dusts/lead");
        public static final TagKey<Item> DUSTS_MAGNESIUM = commonTag("dusts/magnesium");
        public static final TagKey<Item> DUSTS_SALT = commonTag("dusts/salt");
        public static final TagKey<Item> DUSTS_SILVER = commonTag("dusts/silver");
        public static final TagKey<Item> DUSTS_SULFATE = commonTag("dusts/sulfate");
        public static final TagKey<Item> DUSTS_TIN = commonTag("dusts/tin");
        public static final TagKey<Item> DUSTS_ZINC = commonTag("dusts/zinc");
        public static final TagKey<Item> EMERALD = commonTag("gems/emerald");
        public static final TagKey<Item> FEATHERS = commonTag("feathers");
        public static final TagKey<Item> FLOUR = commonTag("flour");
        public static final TagKey<Item> FOODS = commonTag("foods");
        public static final TagKey<Item> FOODS_COOKED_BEEF = commonTag("foods/cooked_beef");
        public static final TagKey<Item> FOODS_COOKED_CHICKEN = commonTag("foods/cooked_chicken");
        public static final TagKey<Item> FOODS_COOKED_FISH = commonTag("foods/cooked_fish");
        public static final TagKey<Item> FOODS_COOKED_MUTTON = commonTag("foods/cooked_mutton");
        public static final TagKey<Item> FOODS_COOKED_PORK = commonTag("foods/cooked_pork");
        public static final TagKey<Item> FOODS_COOKED_RABBIT = commonTag("foods/cooked_rabbit");
        public static final TagKey<Item> FOODS_COOKIE = commonTag("foods/cookie");
        public static final TagKey<Item> FOODS_JERKY = commonTag("foods/jerky");
        public static final TagKey<Item> FOODS_ROTTEN_FLESH = commonTag("foods/rotten_flesh");
        public static final TagKey<Item> GEMS = commonTag("gems");
        public static final TagKey<Item> GLASS_PANES = commonTag("glass_panes");
        /**
         * Built with tag(), so it resolves to slimefun:golds rather than to a "c" tag. JUICER_FUEL
         * below is the only other key built this way, and it carries no suffix.
         */
        public static final TagKey<Item> GOLDS_SF = tag("golds");
        public static final TagKey<Item> INGOTS = commonTag("ingots");
        public static final TagKey<Item> INGOTS_ALUMINUM = commonTag("ingots/aluminum");
        public static final TagKey<Item> INGOTS_ALUMINUM_BRASS = commonTag("ingots/aluminum_brass");
        public static final TagKey<Item> INGOTS_ALUMINUM_BRONZE = commonTag("ingots/aluminum_bronze");
        public static final TagKey<Item> INGOTS_BILLON = commonTag("ingots/billon");
        public static final TagKey<Item> INGOTS_BRASS = commonTag("ingots/brass");
        public static final TagKey<Item> INGOTS_BRONZE = commonTag("ingots/bronze");
        public static final TagKey<Item> INGOTS_COBALT = commonTag("ingots/cobalt");
        public static final TagKey<Item> INGOTS_CORINTHIAN_BRONZE = commonTag("ingots/corinthian_bronze");
        public static final TagKey<Item> INGOTS_DAMASCUS_STEEL = commonTag("ingots/damascus_steel");
        public static final TagKey<Item> INGOTS_DURALUMIN = commonTag("ingots/duralumin");
        public static final TagKey<Item> INGOTS_FERROSILICON = commonTag("ingots/ferrosilicon");
        public static final TagKey<Item> INGOTS_GILDED_IRON = commonTag("ingots/gilded_iron");
        public static final TagKey<Item> INGOTS_LEAD = commonTag("ingots/lead");
        public static final TagKey<Item> INGOTS_MAGNESIUM = commonTag("ingots/magnesium");
        public static final TagKey<Item> INGOTS_NICKEL = commonTag("ingots/nickel");
        public static final TagKey<Item> INGOTS_REDSTONE_ALLOY = commonTag("ingots/redstone_alloy");
        public static final TagKey<Item> INGOTS_SILVER = commonTag("ingots/silver");
        public static final TagKey<Item> INGOTS_SOLDER = commonTag("ingots/solder");
        public static final TagKey<Item> INGOTS_STEEL = commonTag("ingots/steel");
        public static final TagKey<Item> INGOTS_TIN = commonTag("ingots/tin");
        public static final TagKey<Item> INGOTS_ZINC = commonTag("ingots/zinc");
        public static final TagKey<Item> JUICER_FUEL = tag("juicer_fuel");
        public static final TagKey<Item> MUSHROOM = commonTag("mushrooms");
        public static final TagKey<Item> PLATES = commonTag("plates");
        public static final TagKey<Item> PLATES_STEEL = commonTag("plates/steel");
        public static final TagKey<Item> SANDS = commonTag("sands");
        public static final TagKey<Item> SAPPHIRE = commonTag("gems/sapphire");
        public static final TagKey<Item> SILICON = commonTag("silicon");
        /**
         * Item counterpart of Blocks.STORAGE_BLOCKS and its six metals, with the same paths.
         * Adding an entry to one tag's data does not add it to the other.
         */
        public static final TagKey<Item> STORAGE_BLOCKS = commonTag("storage_blocks");
        public static final TagKey<Item> STORAGE_BLOCKS_ALUMINUM = commonTag("storage_blocks/aluminum");
        public static final TagKey<Item> STORAGE_BLOCKS_LEAD = commonTag("storage_blocks/lead");
        public static final TagKey<Item> STORAGE_BLOCKS_MAGNESIUM = commonTag("storage_blocks/magnesium");
        public static final TagKey<Item> STORAGE_BLOCKS_SILVER = commonTag("storage_blocks/silver");
        public static final TagKey<Item> STORAGE_BLOCKS_TIN = commonTag("storage_blocks/tin");
        public static final TagKey<Item> STORAGE_BLOCKS_ZINC = commonTag("storage_blocks/zinc");
        /**
         * Member of the FLOUR group at c:flour/wheat; its name puts the member first, unlike the
         * GROUP_MEMBER names around it.
         */
        public static final TagKey<Item> WHEAT_FLOUR = commonTag("flour/wheat");
        public static final TagKey<Item> WOODEN_CHESTS = commonTag("chests/wooden");
        public static final TagKey<Item> WOODEN_RODS = commonTag("rods/wooden");

        /**
         * Puts the name under the mod's own "slimefun" namespace; only GOLDS_SF and JUICER_FUEL
         * use it.
         */
        private static TagKey<Item> tag(String name) {
            return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("slimefun", name));
        }

        /**
         * Item-registry version of Blocks.commonTag: "dusts/zinc" becomes c:dusts/zinc.
         */
        private static TagKey<Item> commonTag(String name) {
            return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("c", name));
        }
    }
}
