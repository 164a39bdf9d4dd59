/*
 * Generates the item model JSON files for the mod's items during data generation. registerModels
 * lists the items and, for each, picks a flat generated model, a handheld model, or, for armor
 * pieces, trimmedArmorItem. trimmedArmorItem adds one trimmed variant model per entry of the
 * shared static trimMaterials map, plus a base model whose overrides switch between those
 * variants. scaleItemInHand changes the in-hand transforms of a builder it is given, and wallItem
 * builds a wall inventory model from a base block's texture. The provider caches builders by model
 * name, so repeated calls for one name extend the same model instead of adding another file.
 */
package com.rentebex.slimefunmod.datagen;

import com.rentebex.slimefunmod.item.ModItems;

import java.util.LinkedHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Extends NeoForge's ItemModelProvider, whose helpers (basicItem, handheldItem, getBuilder,
 * withExistingParent) fill the builders that are saved as item model files.
 */
public class ModItemModelProvider extends ItemModelProvider {

    /**
     * Maps each trim material to the trim_type threshold written into the armor overrides. The
     * LinkedHashMap keeps insertion order, so overrides come out with ascending thresholds, and
     * the game picks the last override whose threshold the item's trim_type value reaches; a value
     * of 0.5 passes 0.1 through 0.5, and the last of those, copper, wins.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();
    static {
        // Thresholds step by 0.1 from 0.1 to 1.0; a new material needs its own value, inserted
        // where it keeps the order ascending.
        trimMaterials.put(TrimMaterials.QUARTZ, 0.1F);
        trimMaterials.put(TrimMaterials.IRON, 0.2F);
        trimMaterials.put(TrimMaterials.NETHERITE, 0.3F);
        trimMaterials.put(TrimMaterials.REDSTONE, 0.4F);
        trimMaterials.put(TrimMaterials.COPPER, 0.5F);
        trimMaterials.put(TrimMaterials.GOLD, 0.6F);
        trimMaterials.put(TrimMaterials.EMERALD, 0.7F);
        trimMaterials.put(TrimMaterials.DIAMOND, 0.8F);
        trimMaterials.put(TrimMaterials.LAPIS, 0.9F);
        trimMaterials.put(TrimMaterials.AMETHYST, 1F);
    };

    /**
     * The mod id "slimefun" given to super makes modLoc and the basicItem and handheldItem
     * textures resolve to slimefun:item/<item path>.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "slimefun", existingFileHelper);
    }

    /**
     * The provider calls this when it runs; each helper registers one model named after the item's
     * registry path. basicItem uses the flat item/generated parent, handheldItem the item/handheld
     * parent that holds the sprite like a tool.
     */
    @Override
    protected void registerModels() {
        //weapons
        handheldItem(ModItems.BEHEADING_SWORD.get());
        handheldItem(ModItems.BLADE_OF_VAMPIRES.get());
        handheldItem(ModItems.SEISMIC_AXE.get());
        // Built by hand because the texture name differs from the model name: the model
        // farmer_boots uses slimefun:item/farmer_boots_item, while basicItem would point at
        // item/farmer_boots.
        getBuilder("farmer_boots").parent(new ModelFile.UncheckedModelFile(mcLoc("item/generated"))).texture("layer0", modLoc("item/" + "farmer_boots_item"));

        basicItem(ModItems.PORTABLE_CRAFTER.get());
        basicItem(ModItems.PORTABLE_DUSTBIN.get());

        basicItem(ModItems.RAG.get());
        basicItem(ModItems.BANDAGE.get());
        basicItem(ModItems.SPLINT.get());

        basicItem(ModItems.VITAMINS.get());
        basicItem(ModItems.MEDICINE.get());

        //material items
        //dusts
        basicItem(ModItems.ALUMINUM_DUST.get());
        basicItem(ModItems.IRON_DUST.get());
        basicItem(ModItems.COPPER_DUST.get());
        basicItem(ModItems.GOLD_DUST.get());
        basicItem(ModItems.LEAD_DUST.get());
        basicItem(ModItems.MAGNESIUM_DUST.get());
        basicItem(ModItems.SILVER_DUST.get());
        basicItem(ModItems.TIN_DUST.get());
        basicItem(ModItems.ZINC_DUST.get());

        basicItem(ModItems.GOLD_INGOT_2C.get());
        basicItem(ModItems.GOLD_INGOT_4C.get());
        basicItem(ModItems.GOLD_INGOT_6C.get());
        basicItem(ModItems.GOLD_INGOT_8C.get());
        basicItem(ModItems.GOLD_INGOT_10C.get());
        basicItem(ModItems.GOLD_INGOT_12C.get());
        basicItem(ModItems.GOLD_INGOT_14C.get());
        basicItem(ModItems.GOLD_INGOT_16C.get());
        basicItem(ModItems.GOLD_INGOT_18C.get());
        basicItem(ModItems.GOLD_INGOT_20C.get());
        basicItem(ModItems.GOLD_INGOT_22C.get());
        basicItem(ModItems.GOLD_INGOT_24C.get());
        basicItem(ModItems.ALUMINUM_INGOT.get());
        basicItem(ModItems.LEAD_INGOT.get());
        basicItem(ModItems.MAGNESIUM_INGOT.get());
        basicItem(ModItems.SILVER_INGOT.get());
        basicItem(ModItems.TIN_INGOT.get());
        basicItem(ModItems.ZINC_INGOT.get());

        //alloys
        basicItem(ModItems.ALUMINUM_BRASS_INGOT.get());
        basicItem(ModItems.ALUMINUM_BRONZE_INGOT.get());
        basicItem(ModItems.BILLON_INGOT.get());
        basicItem(ModItems.BRASS_INGOT.get());
        basicItem(ModItems.BRONZE_INGOT.get());
        basicItem(ModItems.COBALT_INGOT.get());
        basicItem(ModItems.CORINTHIAN_BRONZE_INGOT.get());
        basicItem(ModItems.DAMASCUS_STEEL_INGOT.get());
        basicItem(ModItems.DURALUMIN_INGOT.get());
        basicItem(ModItems.FERROSILICON.get());
        basicItem(ModItems.GILDED_IRON.get());
        basicItem(ModItems.HARDENED_METAL.get());
        basicItem(ModItems.NICKEL_INGOT.get());
        basicItem(ModItems.REDSTONE_ALLOY_INGOT.get());
        basicItem(ModItems.REINFORCED_ALLOY_INGOT.get());
        basicItem(ModItems.SOLDER_INGOT.get());
        basicItem(ModItems.STEEL_INGOT.get());

        //other items
        basicItem(ModItems.SYNTHETIC_SAPPHIRE.get());
        basicItem(ModItems.SYNTHETIC_EMERALD.get());
        basicItem(ModItems.SYNTHETIC_DIAMOND.get());
        basicItem(ModItems.RAW_CARBONADO.get());
        basicItem(ModItems.CARBONADO.get());
        basicItem(ModItems.CARBON.get());
        basicItem(ModItems.COMPRESSED_CARBON.get());
        basicItem(ModItems.CARBON_CHUNK.get());
        basicItem(ModItems.MAGNESIUM_SALT.get());
        basicItem(ModItems.SULFATE.get());
        basicItem(ModItems.SILICON.get());
        basicItem(ModItems.URANIUM.get());

        basicItem(ModItems.FORTUNE_COOKIE.get());
        basicItem(ModItems.KELP_COOKIE.get());
        basicItem(ModItems.DIET_COOKIE.get());

        basicItem(ModItems.FISH_JERKY.get());
        basicItem(ModItems.CHICKEN_JERKY.get());
        basicItem(ModItems.MUTTON_JERKY.get());
        basicItem(ModItems.APPLE_JUICE.get());
        basicItem(ModItems.CARROT_JUICE.get());
        basicItem(ModItems.MELON_JUICE.get());
        basicItem(ModItems.PUMPKIN_JUICE.get());
        basicItem(ModItems.SWEET_BERRY_JUICE.get());
        basicItem(ModItems.GLOW_BERRY_JUICE.get());
        basicItem(ModItems.GOLDEN_APPLE_JUICE.get());
        basicItem(ModItems.BEEF_JERKY.get());
        basicItem(ModItems.RABBIT_JERKY.get());
        basicItem(ModItems.MONSTER_JERKY.get());
        basicItem(ModItems.PORK_JERKY.get());

        basicItem(ModItems.MAGIC_SUGAR.get());

        basicItem(ModItems.GOLDPAN.get());
        basicItem(ModItems.NETHERGOLDPAN.get());

        //tools
        handheldItem(ModItems.EXPLOSIVE_PICKAXE.get());
        handheldItem(ModItems.COBALT_PICKAXE.get());
        handheldItem(ModItems.EXPLOSIVE_SHOVEL.get());

        handheldItem(ModItems.CONTAINMENT_PICKAXE.get());
        handheldItem(ModItems.LUMBER_AXE.get());
        handheldItem(ModItems.SMELTER_PICKAXE.get());
        handheldItem(ModItems.SEEKER_PICKAXE.get());
        handheldItem(ModItems.VEIN_MINING_PICKAXE.get());
        handheldItem(ModItems.HERCULES_PICKAXE.get());

        //produce armor
        trimmedArmorItem(ModItems.CACTUS_HELMET);
        trimmedArmorItem(ModItems.CACTUS_CHESTPLATE);
        trimmedArmorItem(ModItems.CACTUS_LEGGINGS);
        trimmedArmorItem(ModItems.CACTUS_BOOTS);

        //talismans
        basicItem(ModItems.MAGICAL_LUMP_I.get());
        basicItem(ModItems.MAGICAL_LUMP_II.get());
        basicItem(ModItems.MAGICAL_LUMP_III.get());
        basicItem(ModItems.ENDER_LUMP_I.get());
        basicItem(ModItems.ENDER_LUMP_II.get());
        basicItem(ModItems.ENDER_LUMP_III.get());
        basicItem(ModItems.MAGICAL_BOOK_COVER.get());

        basicItem(ModItems.LAVA_CRYSTAL.get());
        basicItem(ModItems.SYNTHETIC_SHULKER_SHELL.get());
        basicItem(ModItems.STRANGE_NETHER_GOO.get());

        basicItem(ModItems.BLANK_RUNE.get());
        basicItem(ModItems.ANCIENT_RUNE_AIR.get());
        basicItem(ModItems.ANCIENT_RUNE_EARTH.get());
        basicItem(ModItems.ANCIENT_RUNE_FIRE.get());
        basicItem(ModItems.ANCIENT_RUNE_WATER.get());
        basicItem(ModItems.ANCIENT_RUNE_ENDER.get());
        basicItem(ModItems.ANCIENT_RUNE_LIGHTNING.get());
        basicItem(ModItems.ANCIENT_RUNE_RAINBOW.get());
        basicItem(ModItems.ANCIENT_RUNE_SOULBOUND.get());
        basicItem(ModItems.ANCIENT_RUNE_ENCHANTMENT.get());
        basicItem(ModItems.ANCIENT_RUNE_VILLAGERS.get());

        basicItem(ModItems.ELYTRA_SCALE.get());
        basicItem(ModItems.MAGIC_EYE_OF_ENDER.get());

        handheldItem(ModItems.STAFF_ELEMENTAL.get());
        handheldItem(ModItems.STAFF_ELEMENTAL_STORM.get());
        handheldItem(ModItems.STAFF_ELEMENTAL_WIND.get());
        handheldItem(ModItems.STAFF_ELEMENTAL_WATER.get());
        handheldItem(ModItems.STAFF_ELEMENTAL_FIRE.get());

        basicItem(ModItems.MAGICAL_ZOMBIE_PILLS.get());

        basicItem(ModItems.FLASK_OF_KNOWLEDGE.get());
        basicItem(ModItems.INFUSED_MAGNET.get());
        basicItem(ModItems.SCROLL_OF_DIMENSIONAL_TELEPOSITION.get());

        basicItem(ModItems.BASIC_CIRCUIT_BOARD.get());
        basicItem(ModItems.MAGNET.get());
        basicItem(ModItems.ELECTROMAGNET.get());
        basicItem(ModItems.ADVANCED_CIRCUIT_BOARD.get());
        basicItem(ModItems.BATTERY.get());
        basicItem(ModItems.NETHER_ICE_COOLANT_CELL.get());
        basicItem(ModItems.REACTOR_COOLANT_CELL.get());
        basicItem(ModItems.SIFTED_ORE.get());
        basicItem(ModItems.WHEAT_FLOUR.get());
        basicItem(ModItems.STEEL_PLATE.get());
        basicItem(ModItems.REINFORCED_PLATE.get());

        basicItem(ModItems.STONE_CHUNK.get());
        basicItem(ModItems.HEAVY_CREAM.get());
        basicItem(ModItems.SALT.get());
        basicItem(ModItems.CHEESE.get());
        basicItem(ModItems.BUTTER.get());

        basicItem(ModItems.CRUSHED_ORE.get());
        basicItem(ModItems.PULVERIZED_ORE.get());
        basicItem(ModItems.PURE_ORE_CLUSTER.get());
        basicItem(ModItems.TINY_PILE_OF_URANIUM.get());
        basicItem(ModItems.TINY_PILE_OF_URANIUM.get());
        basicItem(ModItems.SMALL_CHUNK_OF_URANIUM.get());

        basicItem(ModItems.CLOTH.get());
        basicItem(ModItems.TIN_CAN.get());
        basicItem(ModItems.HOOK.get());
        //armor
        trimmedArmorItem(ModItems.NIGHT_GOGGLES);

        //tool sets
        //tin
        handheldItem(ModItems.TIN_SWORD.get());
        handheldItem(ModItems.TIN_PICKAXE.get());
        handheldItem(ModItems.TIN_AXE.get());
        handheldItem(ModItems.TIN_SHOVEL.get());
        handheldItem(ModItems.TIN_HOE.get());

        //lead
        handheldItem(ModItems.LEAD_SWORD.get());
        handheldItem(ModItems.LEAD_PICKAXE.get());
        handheldItem(ModItems.LEAD_AXE.get());
        handheldItem(ModItems.LEAD_SHOVEL.get());
        handheldItem(ModItems.LEAD_HOE.get());

        //silver
        scaleItemInHand(handheldItem(ModItems.SILVER_SWORD.get()), 1.15F, 0.9F);
        handheldItem(ModItems.SILVER_PICKAXE.get());
        handheldItem(ModItems.SILVER_AXE.get());
        handheldItem(ModItems.SILVER_SHOVEL.get());
        handheldItem(ModItems.SILVER_HOE.get());

        //aluminum
        handheldItem(ModItems.ALUMINUM_SWORD.get());
        handheldItem(ModItems.ALUMINUM_PICKAXE.get());
        handheldItem(ModItems.ALUMINUM_AXE.get());
        handheldItem(ModItems.ALUMINUM_SHOVEL.get());
        handheldItem(ModItems.ALUMINUM_HOE.get());

        //zinc
        handheldItem(ModItems.ZINC_SWORD.get());
        handheldItem(ModItems.ZINC_PICKAXE.get());
        handheldItem(ModItems.ZINC_AXE.get());
        handheldItem(ModItems.ZINC_SHOVEL.get());
        handheldItem(ModItems.ZINC_HOE.get());

        //magnesium
        handheldItem(ModItems.MAGNESIUM_SWORD.get());
        handheldItem(ModItems.MAGNESIUM_PICKAXE.get());
        handheldItem(ModItems.MAGNESIUM_AXE.get());
        handheldItem(ModItems.MAGNESIUM_SHOVEL.get());
        handheldItem(ModItems.MAGNESIUM_HOE.get());

        // Each piece yields ten trimmed variants plus its base model, so these twelve calls write
        // 132 model files.
        trimmedArmorItem(ModItems.TIN_HELMET);
        trimmedArmorItem(ModItems.TIN_CHESTPLATE);
        trimmedArmorItem(ModItems.TIN_LEGGINGS);
        trimmedArmorItem(ModItems.TIN_BOOTS);

        trimmedArmorItem(ModItems.LEAD_HELMET);
        trimmedArmorItem(ModItems.LEAD_CHESTPLATE);
        trimmedArmorItem(ModItems.LEAD_LEGGINGS);
        trimmedArmorItem(ModItems.LEAD_BOOTS);

        trimmedArmorItem(ModItems.MAGNESIUM_HELMET);
        trimmedArmorItem(ModItems.MAGNESIUM_CHESTPLATE);
        trimmedArmorItem(ModItems.MAGNESIUM_LEGGINGS);
        trimmedArmorItem(ModItems.MAGNESIUM_BOOTS);

        //books
        basicItem(ModItems.SLIMEFUN_GUIDE.get());
    }

    /**
     * For every trim material, builds a variant model with the armor texture as layer0 and the
     * slot's trim overlay as layer1. It then adds an override to the item's own model that selects
     * that variant once trim_type reaches the material's threshold. withExistingParent returns the
     * cached builder for the same name on each pass, so the base model collects one override per
     * material, in map order.
     */
    private void trimmedArmorItem(DeferredItem<ArmorItem> itemDeferredItem) {
        // Namespace for the base model's layer0 texture; it has to match the mod id given to the
        // constructor.
        String MOD_ID = "slimefun";
        // The parameter type already fixes ArmorItem; the pattern only binds the cast value used
        // for the slot lookup.
        if(itemDeferredItem.get() instanceof ArmorItem armorItem) {
            // forEach visits entries in insertion order, which sets the order of the overrides on
            // the base model.
            trimMaterials.forEach((trimMaterial, value) -> {
                float trimValue = value;
                // Turns the equipment slot into the word used in trim overlay names; any other
                // slot gives an empty word, so the path would read trims/items/_trim_<material>.
                String currentTrimType = switch (armorItem.getEquipmentSlot()) {
                    case HEAD -> "helmet";
                    case CHEST -> "chestplate";
                    case LEGS -> "leggings";
                    case FEET -> "boots";
                    default -> "";
                };
                // Parsed below as a resource location, so the namespace and path of the item's
                // string form build the layer0 texture reference.
                String currentArmorItem = armorItem.toString();
                // ResourceLocation.parse falls back to the minecraft namespace, so a helmet with
                // quartz gets minecraft:trims/items/helmet_trim_quartz, the vanilla overlay.
                String baseTrimName = "trims/items/" + currentTrimType + "_trim_" + trimMaterial.location().getPath();
                // If the item's string form is slimefun:cactus_helmet, quartz gives the variant
                // name slimefun:cactus_helmet_quartz_trim, keeping the item's namespace.
                String currentTrimName = currentArmorItem + "_" + trimMaterial.location().getPath() + "_trim";
                ResourceLocation armorItemResLoc = ResourceLocation.parse(currentArmorItem);
                // The overlay is then tracked with the existing-file helper as a client-resource
                // .png under textures, so passing it as layer1 does not fail the builder's texture
                // existence check.
                ResourceLocation trimResLoc = ResourceLocation.parse(baseTrimName);
                ResourceLocation trimNameResLoc = ResourceLocation.parse(currentTrimName);

                //make sure the trim layer texture is tracked
                this.existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                //create the specific trimmed armor item
                getBuilder(currentTrimName).parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc.getNamespace() + ":item/" + armorItemResLoc.getPath())
                        .texture("layer1", trimResLoc);

                //create the parent item file with predicate for each trim type
                ItemModelBuilder item = withExistingParent(itemDeferredItem.getId().getPath(),
                        mcLoc("item/generated"));
                // Each pass adds one override that uses the variant named by trimNameResLoc when
                // trim_type is at least the material's value. The override's end() returns the
                // item builder, so layer0 (slimefun:item/<id path>, the same value on every pass)
                // can be chained on.
                item.override().model(new ModelFile.UncheckedModelFile(trimNameResLoc.getNamespace() + ":item/" + trimNameResLoc.getPath())).predicate(mcLoc("trim_type"), trimValue).end().texture("layer0",
                        ResourceLocation.fromNamespaceAndPath(MOD_ID, "item/" + itemDeferredItem.getId().getPath()));
            });
        }
    }

    /**
     * Builds an inventory model for a wall block, named after the wall's registry path, from
     * vanilla's block/wall_inventory parent, with its wall texture taken from slimefun:block/<base
     * block path>.
     */
    private void wallItem(DeferredBlock<? extends Block> wall, DeferredBlock<Block> base) {
        withExistingParent(
                BuiltInRegistries.BLOCK.getKey(wall.get()).getPath(),
                mcLoc("block/wall_inventory")
        ).texture("wall", ResourceLocation.fromNamespaceAndPath("slimefun",
                "block/" + BuiltInRegistries.BLOCK.getKey(base.get()).getPath()));
    }

    /*
    Use this to add a custom transform entry for a specific display type
    */
    private ItemModelBuilder scaleItemInHand(ItemModelBuilder model, float thirdPersonScale, float firstPersonScale) {
        // Sets transforms for four display contexts. Third-person hands are rotated, lifted 4
        // units and use the third-person scale; first-person hands are offset by 1.13, 3.2, 1.13
        // and use the first-person scale. Each left-hand entry mirrors the right one by negating
        // the Y and Z rotations. The last end() leaves the transforms builder and returns the
        // model builder so callers can keep chaining.
        return model.transforms()
                .transform(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)
                .rotation(0f, -90f, 55f)
                .translation(0, 4f, 0.5f)
                .scale(thirdPersonScale, thirdPersonScale, thirdPersonScale)
                .end()
                .transform(ItemDisplayContext.THIRD_PERSON_LEFT_HAND)
                .rotation(0f, 90f, -55f)
                .translation(0, 4f, 0.5f)
                .scale(thirdPersonScale, thirdPersonScale, thirdPersonScale)
                .end()
                .transform(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)
                .rotation(0f, -90f, 25f)
                .translation(1.13f, 3.2f, 1.13f)
                .scale(firstPersonScale, firstPersonScale, firstPersonScale)
                .end()
                .transform(ItemDisplayContext.FIRST_PERSON_LEFT_HAND)
                .rotation(0f, 90f, -25f)
                .translation(1.13f, 3.2f, 1.13f)
                .scale(firstPersonScale, firstPersonScale, firstPersonScale)
                .end()
                .end();
    }
}
