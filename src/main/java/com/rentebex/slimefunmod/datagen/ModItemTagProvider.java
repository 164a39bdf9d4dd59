/*
 * Fills item tags during data generation. addTags puts mod items, vanilla items and the item forms
 * of mod blocks into vanilla, NeoForge and mod-defined tags. Each tag(...) call returns a builder
 * that entries are chained onto. Per-material leaf tags are filled first. Broad tags such as
 * INGOTS, DUSTS, GEMS and FOODS then hold references to those leaf tags, so anything added to a
 * leaf tag also counts as a member of the broad tag.
 */
package com.rentebex.slimefunmod.datagen;

import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.item.ModItems;
import com.rentebex.slimefunmod.util.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Item tag provider for the mod. All its output comes from the single addTags override; it holds
 * no state of its own.
 */
public class ModItemTagProvider extends ItemTagsProvider {
    /**
     * The parent constructor needs the output target, the registry lookup future and the block-tag
     * lookup future. The provider waits on these before addTags runs.
     */
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // add takes varargs, so both vanilla sand kinds land in SANDS with one call.
        tag(ModTags.Items.SANDS).add(Items.SAND, Items.RED_SAND);
        // JUICER_FUEL is filled with the three vanilla ice blocks in their item form.
        tag(ModTags.Items.JUICER_FUEL).add(Items.ICE, Items.PACKED_ICE, Items.BLUE_ICE);

        // Putting mod weapons into the vanilla SWORDS tag lets them match wherever the game or
        // other data checks that tag. This covers the six metal swords and the four special
        // weapons.
        tag(ItemTags.SWORDS)
                .add(ModItems.MAGNESIUM_SWORD.get())
                .add(ModItems.ZINC_SWORD.get())
                .add(ModItems.ALUMINUM_SWORD.get())
                .add(ModItems.SILVER_SWORD.get())
                .add(ModItems.LEAD_SWORD.get())
                .add(ModItems.TIN_SWORD.get())
                .add(ModItems.BLADE_OF_VAMPIRES.get())
                .add(ModItems.BEHEADING_SWORD.get())
                .add(ModItems.GRANDMAS_WALKING_STICK.get())
                .add(ModItems.GRANDPAS_WALKING_STICK.get())
                ;

        // Six metal pickaxes plus seven special pickaxes, thirteen entries in all.
        tag(ItemTags.PICKAXES)
                .add(ModItems.MAGNESIUM_PICKAXE.get())
                .add(ModItems.ZINC_PICKAXE.get())
                .add(ModItems.ALUMINUM_PICKAXE.get())
                .add(ModItems.SILVER_PICKAXE.get())
                .add(ModItems.LEAD_PICKAXE.get())
                .add(ModItems.TIN_PICKAXE.get())
                .add(ModItems.EXPLOSIVE_PICKAXE.get())
                .add(ModItems.SMELTER_PICKAXE.get())
                .add(ModItems.CONTAINMENT_PICKAXE.get())
                .add(ModItems.HERCULES_PICKAXE.get())
                .add(ModItems.VEIN_MINING_PICKAXE.get())
                .add(ModItems.SEEKER_PICKAXE.get())
                .add(ModItems.COBALT_PICKAXE.get())
                ;

        // SEISMIC_AXE is listed here as an axe and is also added to SWORD_ENCHANTABLE further
        // down.
        tag(ItemTags.AXES)
                .add(ModItems.MAGNESIUM_AXE.get())
                .add(ModItems.ZINC_AXE.get())
                .add(ModItems.ALUMINUM_AXE.get())
                .add(ModItems.SILVER_AXE.get())
                .add(ModItems.LEAD_AXE.get())
                .add(ModItems.TIN_AXE.get())
                .add(ModItems.LUMBER_AXE.get())
                .add(ModItems.SEISMIC_AXE.get())
                ;

        // EXPLOSIVE_SHOVEL joins the six metal shovels.
        tag(ItemTags.SHOVELS)
                .add(ModItems.MAGNESIUM_SHOVEL.get())
                .add(ModItems.ZINC_SHOVEL.get())
                .add(ModItems.ALUMINUM_SHOVEL.get())
                .add(ModItems.SILVER_SHOVEL.get())
                .add(ModItems.LEAD_SHOVEL.get())
                .add(ModItems.TIN_SHOVEL.get())
                .add(ModItems.EXPLOSIVE_SHOVEL.get())
                ;

        // Only the six metal hoes; no special hoes are tagged.
        tag(ItemTags.HOES)
                .add(ModItems.MAGNESIUM_HOE.get())
                .add(ModItems.ZINC_HOE.get())
                .add(ModItems.ALUMINUM_HOE.get())
                .add(ModItems.SILVER_HOE.get())
                .add(ModItems.LEAD_HOE.get())
                .add(ModItems.TIN_HOE.get())
                ;

        //armors
        tag(ItemTags.TRIMMABLE_ARMOR)
                .add(ModItems.CACTUS_HELMET.get())
                .add(ModItems.CACTUS_CHESTPLATE.get())
                .add(ModItems.CACTUS_LEGGINGS.get())
                .add(ModItems.CACTUS_BOOTS.get())

                .add(ModItems.NIGHT_GOGGLES.get())

                .add(ModItems.TIN_HELMET.get())
                .add(ModItems.TIN_CHESTPLATE.get())
                .add(ModItems.TIN_LEGGINGS.get())
                .add(ModItems.TIN_BOOTS.get())

                .add(ModItems.LEAD_HELMET.get())
                .add(ModItems.LEAD_CHESTPLATE.get())
                .add(ModItems.LEAD_LEGGINGS.get())
                .add(ModItems.LEAD_BOOTS.get())

                .add(ModItems.MAGNESIUM_HELMET.get())
                .add(ModItems.MAGNESIUM_CHESTPLATE.get())
                .add(ModItems.MAGNESIUM_LEGGINGS.get())
                .add(ModItems.MAGNESIUM_BOOTS.get())
                ;

        // Head armor holds every helmet from the trimmable list plus NIGHT_GOGGLES. The goggles
        // appear in no other armor slot tag.
        tag(ItemTags.HEAD_ARMOR)
                .add(ModItems.CACTUS_HELMET.get())
                .add(ModItems.NIGHT_GOGGLES.get())
                .add(ModItems.TIN_HELMET.get())
                .add(ModItems.LEAD_HELMET.get())
                .add(ModItems.MAGNESIUM_HELMET.get())
                ;

        // Chest, leg and foot tags each take the four matching pieces from the cactus, tin, lead
        // and magnesium sets.
        tag(ItemTags.CHEST_ARMOR)
                .add(ModItems.CACTUS_CHESTPLATE.get())

                .add(ModItems.TIN_CHESTPLATE.get())

                .add(ModItems.LEAD_CHESTPLATE.get())

                .add(ModItems.MAGNESIUM_CHESTPLATE.get())
        ;

        tag(ItemTags.LEG_ARMOR)
                .add(ModItems.CACTUS_LEGGINGS.get())

                .add(ModItems.TIN_LEGGINGS.get())

                .add(ModItems.LEAD_LEGGINGS.get())

                .add(ModItems.MAGNESIUM_LEGGINGS.get())
        ;

        tag(ItemTags.FOOT_ARMOR)
                .add(ModItems.CACTUS_BOOTS.get())

                .add(ModItems.TIN_BOOTS.get())

                .add(ModItems.LEAD_BOOTS.get())

                .add(ModItems.MAGNESIUM_BOOTS.get())
        ;

        // Calling tag() again with the same key appends to the existing builder instead of
        // replacing it. FOOT_ARMOR therefore ends with five entries: four set boots plus
        // FARMER_BOOTS.
        tag(ItemTags.FOOT_ARMOR)
                .add(ModItems.FARMER_BOOTS.get())
        ;
        // Only FARMER_BOOTS is added to this enchantable tag here.
        tag(ItemTags.FOOT_ARMOR_ENCHANTABLE)
                .add(ModItems.FARMER_BOOTS.get())
        ;
        // Appends to TRIMMABLE_ARMOR, giving it eighteen entries: four cactus, one goggles, four
        // tin, four lead, four magnesium and the farmer boots.
        tag(ItemTags.TRIMMABLE_ARMOR)
                .add(ModItems.FARMER_BOOTS.get())
        ;
        //armors

        tag(ItemTags.BOW_ENCHANTABLE).add(ModItems.ICE_BOW.get().asItem());

        // Adds an axe and the two walking sticks to the sword-enchantable tag, so
        // sword-enchantment rules that check this tag cover them.
        tag(ItemTags.SWORD_ENCHANTABLE)
                .add(ModItems.SEISMIC_AXE.get())
                .add(ModItems.GRANDMAS_WALKING_STICK.get())
                .add(ModItems.GRANDPAS_WALKING_STICK.get())
        ;

        // One leaf tag per metal, each holding exactly one ingot item. All of these leaf tags are
        // collected by INGOTS below.
        tag(ModTags.Items.INGOTS_ALUMINUM).add(ModItems.ALUMINUM_INGOT.get());
        tag(ModTags.Items.INGOTS_LEAD).add(ModItems.LEAD_INGOT.get());
        tag(ModTags.Items.INGOTS_MAGNESIUM).add(ModItems.MAGNESIUM_INGOT.get());
        tag(ModTags.Items.INGOTS_SILVER).add(ModItems.SILVER_INGOT.get());
        tag(ModTags.Items.INGOTS_TIN).add(ModItems.TIN_INGOT.get());
        tag(ModTags.Items.INGOTS_ZINC).add(ModItems.ZINC_INGOT.get());

        // Alloy and other ingot leaf tags follow the same one-item pattern.
        tag(ModTags.Items.INGOTS_STEEL).add(ModItems.STEEL_INGOT.get());
        tag(ModTags.Items.INGOTS_COBALT).add(ModItems.COBALT_INGOT.get());
        tag(ModTags.Items.INGOTS_ALUMINUM_BRASS).add(ModItems.ALUMINUM_BRASS_INGOT.get());
        tag(ModTags.Items.INGOTS_ALUMINUM_BRONZE).add(ModItems.ALUMINUM_BRONZE_INGOT.get());
        tag(ModTags.Items.INGOTS_BILLON).add(ModItems.BILLON_INGOT.get());
        tag(ModTags.Items.INGOTS_BRASS).add(ModItems.BRASS_INGOT.get());
        tag(ModTags.Items.INGOTS_BRONZE).add(ModItems.BRONZE_INGOT.get());
        tag(ModTags.Items.INGOTS_CORINTHIAN_BRONZE).add(ModItems.CORINTHIAN_BRONZE_INGOT.get());
        tag(ModTags.Items.INGOTS_DAMASCUS_STEEL).add(ModItems.DAMASCUS_STEEL_INGOT.get());
        tag(ModTags.Items.INGOTS_DURALUMIN).add(ModItems.DURALUMIN_INGOT.get());
        // The FERROSILICON and GILDED_IRON items are tagged as ingots even though their item names
        // lack the INGOT suffix.
        tag(ModTags.Items.INGOTS_FERROSILICON).add(ModItems.FERROSILICON.get());
        tag(ModTags.Items.INGOTS_GILDED_IRON).add(ModItems.GILDED_IRON.get());
        tag(ModTags.Items.INGOTS_NICKEL).add(ModItems.NICKEL_INGOT.get());
        tag(ModTags.Items.INGOTS_REDSTONE_ALLOY).add(ModItems.REDSTONE_ALLOY_INGOT.get());
        tag(ModTags.Items.INGOTS_SOLDER).add(ModItems.SOLDER_INGOT.get());

        // Dust leaf tags, one item each. They are gathered by DUSTS below together with the salt
        // and sulfate tags.
        tag(ModTags.Items.DUSTS_ALUMINUM).add(ModItems.ALUMINUM_DUST.get());
        tag(ModTags.Items.DUSTS_LEAD).add(ModItems.LEAD_DUST.get());
        tag(ModTags.Items.DUSTS_MAGNESIUM).add(ModItems.MAGNESIUM_DUST.get());
        tag(ModTags.Items.DUSTS_SILVER).add(ModItems.SILVER_DUST.get());
        tag(ModTags.Items.DUSTS_TIN).add(ModItems.TIN_DUST.get());
        tag(ModTags.Items.DUSTS_ZINC).add(ModItems.ZINC_DUST.get());
        tag(ModTags.Items.DUSTS_IRON).add(ModItems.IRON_DUST.get());
        tag(ModTags.Items.DUSTS_COPPER).add(ModItems.COPPER_DUST.get());
        tag(ModTags.Items.DUSTS_GOLD).add(ModItems.GOLD_DUST.get());

        // Blocks are not items, so asItem() gives the block's item form, which is what an item tag
        // can hold.
        tag(ModTags.Items.STORAGE_BLOCKS_ALUMINUM).add(ModBlocks.ALUMINUM_BLOCK.get().asItem());
        tag(ModTags.Items.STORAGE_BLOCKS_LEAD).add(ModBlocks.LEAD_BLOCK.get().asItem());
        tag(ModTags.Items.STORAGE_BLOCKS_MAGNESIUM).add(ModBlocks.MAGNESIUM_BLOCK.get().asItem());
        tag(ModTags.Items.STORAGE_BLOCKS_SILVER).add(ModBlocks.SILVER_BLOCK.get().asItem());
        tag(ModTags.Items.STORAGE_BLOCKS_TIN).add(ModBlocks.TIN_BLOCK.get().asItem());
        tag(ModTags.Items.STORAGE_BLOCKS_ZINC).add(ModBlocks.ZINC_BLOCK.get().asItem());

        // Single-item tags for assorted crafting materials; several are reused by the broad tags
        // below.
        tag(ModTags.Items.DUSTS_SALT).add(ModItems.SALT.get());
        tag(ModTags.Items.DUSTS_SULFATE).add(ModItems.SULFATE.get());
        tag(ModTags.Items.PLATES_STEEL).add(ModItems.STEEL_PLATE.get());
        tag(ModTags.Items.SILICON).add(ModItems.SILICON.get());
        // Items.CHEST is already an Item, so asItem() here returns the same object.
        tag(ModTags.Items.WOODEN_CHESTS).add(Items.CHEST.asItem());
        // WOODEN_RODS holds the vanilla stick.
        tag(ModTags.Items.WOODEN_RODS).add(Items.STICK);
        tag(ModTags.Items.WHEAT_FLOUR).add(ModItems.WHEAT_FLOUR.get());
        tag(ModTags.Items.CRYSTALS_CARBONADO).add(ModItems.CARBONADO.get());
        tag(ModTags.Items.CRYSTALS_RAW_CARBONADO).add(ModItems.RAW_CARBONADO.get());
        tag(ModTags.Items.CRYSTALS_LAVA).add(ModItems.LAVA_CRYSTAL.get());

        // The three synthetic gems each get their own tag. The diamond and sapphire are also added
        // directly to GEMS, and the emerald is added to GEMS at the end of that chain.
        tag(ModTags.Items.DIAMOND).add(ModItems.SYNTHETIC_DIAMOND.get());
        tag(ModTags.Items.EMERALD).add(ModItems.SYNTHETIC_EMERALD.get());
        tag(ModTags.Items.SAPPHIRE).add(ModItems.SYNTHETIC_SAPPHIRE.get());

        // NeoForge's common enchanting-fuel tag gains the synthetic sapphire.
        tag(Tags.Items.ENCHANTING_FUELS).add(ModItems.SYNTHETIC_SAPPHIRE.get().asItem());

        // Cooked-food tags point at vanilla foods. FOODS_COOKED_FISH is the only one with two
        // members, salmon and cod.
        tag(ModTags.Items.FOODS_COOKED_BEEF).add(Items.COOKED_BEEF);
        tag(ModTags.Items.FOODS_COOKED_FISH).add(Items.COOKED_SALMON, Items.COOKED_COD);
        tag(ModTags.Items.FOODS_COOKED_PORK).add(Items.COOKED_PORKCHOP);
        tag(ModTags.Items.FOODS_COOKED_MUTTON).add(Items.COOKED_MUTTON);
        tag(ModTags.Items.FOODS_COOKED_CHICKEN).add(Items.COOKED_CHICKEN);
        tag(ModTags.Items.FOODS_COOKED_RABBIT).add(Items.COOKED_RABBIT);

        tag(ModTags.Items.FOODS_ROTTEN_FLESH).add(Items.ROTTEN_FLESH);

        // BOWS holds the ice bow, which is also in BOW_ENCHANTABLE above.
        tag(ModTags.Items.BOWS).add(ModItems.ICE_BOW.get().asItem());

        // FLOUR refers to the WHEAT_FLOUR tag rather than the item, so anything later added to
        // WHEAT_FLOUR also counts as flour.
        tag(ModTags.Items.FLOUR).addTags(ModTags.Items.WHEAT_FLOUR);

        // The FEATHERS tag takes ELYTRA_SCALE as its only member.
        tag(ModTags.Items.FEATHERS).add(ModItems.ELYTRA_SCALE.get());

        tag(ModTags.Items.FOODS_COOKIE).add(ModItems.KELP_COOKIE.get(), ModItems.FORTUNE_COOKIE.get(), ModItems.DIET_COOKIE.get());
        tag(ModTags.Items.FOODS_JERKY).add(ModItems.BEEF_JERKY.get(), ModItems.CHICKEN_JERKY.get(), ModItems.PORK_JERKY.get(), ModItems.RABBIT_JERKY.get(), ModItems.MONSTER_JERKY.get(), ModItems.FISH_JERKY.get(), ModItems.MUTTON_JERKY.get());
        tag(ModTags.Items.DRINKS).add(ModItems.APPLE_JUICE.get(), ModItems.CARROT_JUICE.get(), ModItems.MELON_JUICE.get(), ModItems.PUMPKIN_JUICE.get(), ModItems.SWEET_BERRY_JUICE.get(), ModItems.GLOW_BERRY_JUICE.get(), ModItems.GOLDEN_APPLE_JUICE.get());
        // The vanilla MEAT tag gains the whole jerky tag by reference, which brings in all seven
        // jerkies.
        tag(ItemTags.MEAT).addTag(ModTags.Items.FOODS_JERKY);
        // GEMS mixes direct items and tag references; entry order does not change membership. It
        // resolves to six items: the synthetic diamond and sapphire, the lava crystal, raw
        // carbonado, carbonado and the synthetic emerald.
        tag(ModTags.Items.GEMS).add(ModItems.SYNTHETIC_DIAMOND.get(), ModItems.SYNTHETIC_SAPPHIRE.get()).addTag(ModTags.Items.CRYSTALS_LAVA).addTag(ModTags.Items.CRYSTALS_RAW_CARBONADO).addTag(ModTags.Items.CRYSTALS_CARBONADO).add(ModItems.SYNTHETIC_EMERALD.get());
        // Eleven dust leaf tags, one item each, plus two direct items give DUSTS thirteen members.
        // MAGIC_SUGAR is also placed in FOODS.
        tag(ModTags.Items.DUSTS).addTags(ModTags.Items.DUSTS_ALUMINUM, ModTags.Items.DUSTS_LEAD, ModTags.Items.DUSTS_MAGNESIUM, ModTags.Items.DUSTS_SILVER, ModTags.Items.DUSTS_TIN, ModTags.Items.DUSTS_ZINC, ModTags.Items.DUSTS_IRON, ModTags.Items.DUSTS_COPPER, ModTags.Items.DUSTS_GOLD, ModTags.Items.DUSTS_SALT, ModTags.Items.DUSTS_SULFATE).add(ModItems.MAGIC_SUGAR.get(), ModItems.MAGNESIUM_SALT.get());
        // Refers to GOLDS_SF before that tag is filled further down. Tag references are resolved
        // when tags load, not at this call, so the order inside addTags does not matter. The
        // result is 21 ingot leaf tags plus 12 gold ingots plus 2 direct items, 35 items in all.
        tag(ModTags.Items.INGOTS).addTags(ModTags.Items.INGOTS_ALUMINUM, ModTags.Items.INGOTS_LEAD, ModTags.Items.INGOTS_MAGNESIUM, ModTags.Items.INGOTS_SILVER, ModTags.Items.INGOTS_TIN, ModTags.Items.INGOTS_ZINC, ModTags.Items.INGOTS_STEEL, ModTags.Items.INGOTS_COBALT, ModTags.Items.INGOTS_ALUMINUM_BRONZE, ModTags.Items.INGOTS_ALUMINUM_BRASS, ModTags.Items.INGOTS_BILLON, ModTags.Items.INGOTS_BRASS, ModTags.Items.INGOTS_BRONZE, ModTags.Items.INGOTS_CORINTHIAN_BRONZE, ModTags.Items.INGOTS_DAMASCUS_STEEL, ModTags.Items.INGOTS_DURALUMIN, ModTags.Items.INGOTS_FERROSILICON, ModTags.Items.INGOTS_GILDED_IRON, ModTags.Items.INGOTS_NICKEL, ModTags.Items.INGOTS_REDSTONE_ALLOY, ModTags.Items.INGOTS_SOLDER).addTag(ModTags.Items.GOLDS_SF).add(ModItems.HARDENED_METAL.get(), ModItems.REINFORCED_ALLOY_INGOT.get());
        // PLATES resolves to two items: the steel plate through its tag and the reinforced plate
        // directly.
        tag(ModTags.Items.PLATES).addTag(ModTags.Items.PLATES_STEEL).add(ModItems.REINFORCED_PLATE.get());
        // Six metal storage-block tags plus the GOLD24 block's item form give seven members.
        tag(ModTags.Items.STORAGE_BLOCKS).addTags(ModTags.Items.STORAGE_BLOCKS_ALUMINUM, ModTags.Items.STORAGE_BLOCKS_LEAD, ModTags.Items.STORAGE_BLOCKS_MAGNESIUM, ModTags.Items.STORAGE_BLOCKS_SILVER, ModTags.Items.STORAGE_BLOCKS_TIN, ModTags.Items.STORAGE_BLOCKS_ZINC).add(ModBlocks.GOLD24_BLOCK.get().asItem());
        // FOODS resolves to 7 jerkies, 3 cookies, 7 drinks and MAGIC_SUGAR, eighteen items.
        tag(ModTags.Items.FOODS).addTags(ModTags.Items.FOODS_JERKY, ModTags.Items.FOODS_COOKIE, ModTags.Items.DRINKS).add(ModItems.MAGIC_SUGAR.get());

        // Twelve gold ingot items, named 2C through 24C in steps of two. They reach INGOTS only
        // through this tag.
        tag(ModTags.Items.GOLDS_SF).add(ModItems.GOLD_INGOT_2C.get(), ModItems.GOLD_INGOT_4C.get(),
                ModItems.GOLD_INGOT_6C.get(), ModItems.GOLD_INGOT_8C.get(),
                ModItems.GOLD_INGOT_10C.get(), ModItems.GOLD_INGOT_12C.get(),
                ModItems.GOLD_INGOT_14C.get(), ModItems.GOLD_INGOT_16C.get(),
                ModItems.GOLD_INGOT_18C.get(), ModItems.GOLD_INGOT_20C.get(),
                ModItems.GOLD_INGOT_22C.get(), ModItems.GOLD_INGOT_24C.get());

        // GLASS_PANES holds the item form of the MAGICAL_GLASS block.
        tag(ModTags.Items.GLASS_PANES).add(ModBlocks.MAGICAL_GLASS.get().asItem());

        // MUSHROOM takes both vanilla mushrooms, added through two chained add calls.
        tag(ModTags.Items.MUSHROOM)
                .add(Items.RED_MUSHROOM)
                .add(Items.BROWN_MUSHROOM)
                ;
    }
}
