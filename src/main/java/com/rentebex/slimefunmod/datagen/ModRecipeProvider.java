/*
 * Generates the mod's recipe data in one data-generation pass. Crafting-table recipes are built
 * with the vanilla shaped and shapeless builders. Machine recipes for crushing, makeshift
 * smeltery, smeltery, juicer, panning and ore washing are handed straight to the RecipeOutput
 * under the "slimefun" namespace. buildRecipes is the single entry point and calls private helpers
 * for repeated shapes: tool sets, armor sets, storage blocks and four-to-one compaction. The
 * machine recipes form chains: raw ores are crushed into dusts, gravel is panned into sifted ore,
 * sifted ore is washed into metal dusts, and dusts are smelted into ingots and alloys that later
 * crafting recipes consume. All recipes share one id space per run, whether the id is given
 * explicitly or derived from the result.
 */
package com.rentebex.slimefunmod.datagen;

import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.item.ModItems;
import com.rentebex.slimefunmod.recipe.crushing.CrushingRecipe;
import com.rentebex.slimefunmod.recipe.juicer.JuicerRecipe;
import com.rentebex.slimefunmod.recipe.orewasher.OreWasherRecipe;
import com.rentebex.slimefunmod.recipe.panning.PanningRecipe;
import com.rentebex.slimefunmod.recipe.smelter.MakeshiftSmelteryRecipe;
import com.rentebex.slimefunmod.recipe.smelter.SmelteryRecipe;
import com.rentebex.slimefunmod.util.ModTags;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.Tags;

/**
 * Keeps no state of its own; everything it produces goes through the RecipeOutput passed into
 * buildRecipes.
 */
public class ModRecipeProvider extends RecipeProvider {
	/**
	 * The lookup future only goes to the superclass. Items and blocks are read through the
	 * ModItems and ModBlocks holders instead, and calling get() on them needs their registration
	 * to have finished before the provider runs.
	 */
	public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		super(output, lookupProvider);
	}

	/**
	 * Recipes stored with save(recipeOutput) take the result item's registry key as their id,
	 * namespace included. A second builder recipe for the same result therefore needs its own id,
	 * or the provider stops with a duplicate-recipe error. The builders also refuse to build
	 * without an unlockedBy criterion. A shaped pattern must define every symbol it uses and use
	 * every symbol it defines.
	 */
	@Override
	protected void buildRecipes(RecipeOutput recipeOutput) {
		// Crushing recipes get explicit ids under crushing/ and map one input item to one output
		// item. Raw metals become dusts, which the smeltery recipes further down turn back into
		// ingots.
		crushingRecipe(recipeOutput, "iron_dust_from_raw_iron", Items.RAW_IRON,
				ModItems.IRON_DUST.get());
		crushingRecipe(recipeOutput, "copper_dust_from_raw_copper", Items.RAW_COPPER,
				ModItems.COPPER_DUST.get());
		crushingRecipe(recipeOutput, "gold_dust_from_raw_gold", Items.RAW_GOLD,
				ModItems.GOLD_DUST.get());
		// Cobblestone to gravel and gravel to sand form a two-step chain: one cobblestone crushed
		// twice ends as one sand.
		crushingRecipe(recipeOutput, "gravel_from_cobblestone", Items.COBBLESTONE, Items.GRAVEL);
		crushingRecipe(recipeOutput, "sand_from_gravel", Items.GRAVEL, Items.SAND);
		// The one-column pattern fits any of the three grid columns. The LOGS tag lets any log
		// fill each slot.
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.GRANDMAS_WALKING_STICK
				.get()).pattern("H").pattern("H").pattern("H").define('H', ItemTags.LOGS)
				.unlockedBy(getHasName(ModItems.GRANDMAS_WALKING_STICK.get()),
						has(ItemTags.LOGS))
				.save(recipeOutput);
		// Three logs form a T with leather in the two top corners. The unlock fires on holding any
		// log, not on leather.
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.GRANDPAS_WALKING_STICK
				.get()).pattern("XHX").pattern(" H ").pattern(" H ")
				.define('H', ItemTags.LOGS).define('X', Items.LEATHER)
				.unlockedBy(getHasName(ModItems.GRANDPAS_WALKING_STICK.get()), has(ItemTags.LOGS))
				.save(recipeOutput);
		// One emerald blade over one more emerald, with tier II magical lumps as the crossguard
		// and a blaze rod as the grip.
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.BEHEADING_SWORD.get())
				.pattern(" H ").pattern("XHX").pattern(" Y ")
				.define('H', Items.EMERALD).define('X', ModItems.MAGICAL_LUMP_II.get())
				.define('Y', Items.BLAZE_ROD).unlockedBy(getHasName(ModItems.BEHEADING_SWORD.get()),
						has(ModItems.MAGICAL_LUMP_II.get()))
				.save(recipeOutput);
		// A two-column pattern also matches when mirrored, so the head can face either way and sit
		// in either pair of columns.
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.SEISMIC_AXE.get()).pattern("HH")
				.pattern("HY").pattern(" Y").define('H', ModItems.HARDENED_METAL.get())
				.define('Y', ModItems.STAFF_ELEMENTAL.get()).unlockedBy(
						getHasName(ModItems.SEISMIC_AXE.get()), has(ModItems.STAFF_ELEMENTAL.get()))
				.save(recipeOutput);
		// Two wither skeleton skulls stacked over a blaze rod, in a single column that fits
		// anywhere across the grid.
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.BLADE_OF_VAMPIRES.get())
				.pattern("H").pattern("H").pattern("Y")
				.define('H', Items.WITHER_SKELETON_SKULL).define('Y', Items.BLAZE_ROD)
				.unlockedBy(getHasName(ModItems.BLADE_OF_VAMPIRES.get()),
						has(Items.WITHER_SKELETON_SKULL))
				.save(recipeOutput);
		// Shapeless, so the book and the crafting table can go in any two slots.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.PORTABLE_CRAFTER.get())
				.requires(Items.BOOK).requires(Items.CRAFTING_TABLE).unlockedBy(
						getHasName(ModItems.PORTABLE_CRAFTER.get()), has(Items.CRAFTING_TABLE))
				.save(recipeOutput);
		// The space in the middle row is a required empty slot, so eight iron ingots must ring an
		// empty center.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.PORTABLE_DUSTBIN.get())
				.pattern("XXX")
				.pattern("X X").pattern("XXX").define('X', Items.IRON_INGOT).unlockedBy(
						getHasName(ModItems.PORTABLE_DUSTBIN.get()),
						has(Items.IRON_INGOT))
				.save(recipeOutput);
		// Six cloth and two string give two rags. The cloth recipe further down yields eight cloth
		// per wool, so one wool covers one rag craft with two cloth left over.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.RAG.get(), 2)
				.pattern("###").pattern("X X").pattern("###")
				.define('X', Items.STRING).define('#', ModItems.CLOTH.get()).unlockedBy(
						getHasName(ModItems.RAG.get()), has(ModItems.CLOTH.get()))
				.save(recipeOutput);
		// A single-row pattern: two rags around one string give four bandages, and the row can sit
		// in any of the three grid rows.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.BANDAGE.get(), 4).pattern("#X#")
				.define('X', Items.STRING).define('#', ModItems.RAG.get()).unlockedBy(
						getHasName(ModItems.BANDAGE.get()), has(ModItems.RAG.get()))
				.save(recipeOutput);
		// Two iron ingots above and below a row of three sticks give four splints.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SPLINT.get(), 4).pattern(" # ")
				.pattern("XXX").pattern(" # ").define('X', Items.STICK)
				.define('#', Items.IRON_INGOT).unlockedBy(getHasName(ModItems.SPLINT.get()),
						has(Items.IRON_INGOT))
				.save(recipeOutput);
		// The MUSHROOM tag lets any member fill that slot. The unlock fires on a tin can, which
		// the tin-can recipe further down makes eight at a time.
		ShapelessRecipeBuilder
				.shapeless(RecipeCategory.MISC, ModItems.VITAMINS.get())
				.requires(ModItems.TIN_CAN.get()).requires(Items.APPLE)
				.requires(ModTags.Items.MUSHROOM).requires(Items.SUGAR).unlockedBy(
						getHasName(ModItems.VITAMINS.get()), has(ModItems.TIN_CAN.get()))
				.save(recipeOutput);
		// Consumes one vitamins item and one heavy cream and yields two medicine, so it sits one
		// step after both of those recipes.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.MEDICINE.get(), 2)
				.requires(ModItems.VITAMINS.get()).requires(Items.GLASS_BOTTLE)
				.requires(ModItems.HEAVY_CREAM.get()).unlockedBy(
						getHasName(ModItems.MEDICINE.get()), has(ModItems.VITAMINS.get()))
				.save(recipeOutput);
		// The result is a vanilla item, so the derived id lands in the minecraft namespace. Eight
		// 24-carat gold blocks surround the apple; through block9 each block costs nine 24-carat
		// ingots, so one apple takes 72 of them.
		ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, Items.ENCHANTED_GOLDEN_APPLE)
				.pattern("###")
				.pattern("#X#").pattern("###").define('X', Items.APPLE)
				.define('#', ModBlocks.GOLD24_BLOCK.get())
				.unlockedBy(getHasName(Items.ENCHANTED_GOLDEN_APPLE),
						has(ModBlocks.GOLD24_BLOCK.get()))
				.save(recipeOutput);
		// Four dried kelp around one sugar give four cookies.
		ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.KELP_COOKIE.get(), 4)
				.pattern(" # ")
				.pattern("#X#").pattern(" # ").define('X', Items.SUGAR).define('#', Items.DRIED_KELP)
				.unlockedBy(getHasName(Items.DRIED_KELP), has(Items.DRIED_KELP)).save(recipeOutput);
		// Each jerky takes one member of the named food tag plus one salt; see jerkyfood.
		jerkyfood(recipeOutput, ModTags.Items.FOODS_COOKED_BEEF, ModItems.BEEF_JERKY.get());
		jerkyfood(recipeOutput, ModTags.Items.FOODS_COOKED_FISH, ModItems.FISH_JERKY.get());
		jerkyfood(recipeOutput, ModTags.Items.FOODS_COOKED_MUTTON, ModItems.MUTTON_JERKY.get());
		jerkyfood(recipeOutput, ModTags.Items.FOODS_COOKED_CHICKEN, ModItems.CHICKEN_JERKY.get());
		jerkyfood(recipeOutput, ModTags.Items.FOODS_COOKED_PORK, ModItems.PORK_JERKY.get());
		jerkyfood(recipeOutput, ModTags.Items.FOODS_ROTTEN_FLESH,
				ModItems.MONSTER_JERKY.get());
		jerkyfood(recipeOutput, ModTags.Items.FOODS_COOKED_RABBIT,
				ModItems.RABBIT_JERKY.get());
		// Three shapeless ingredients, each required once: sugar, redstone and glowstone dust.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, ModItems.MAGIC_SUGAR.get())
				.requires(Items.SUGAR).requires(Items.REDSTONE).requires(Items.GLOWSTONE_DUST)
				.unlockedBy(getHasName(ModItems.MAGIC_SUGAR.get()), has(Items.SUGAR))
				.save(recipeOutput);
		// FOODS_COOKIE is a tag, so any cookie in it fills that slot, while the unlock fires on
		// paper.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, ModItems.FORTUNE_COOKIE.get())
				.requires(ModTags.Items.FOODS_COOKIE).requires(Items.PAPER).unlockedBy(
						getHasName(ModItems.FORTUNE_COOKIE.get()), has(Items.PAPER))
				.save(recipeOutput);
		// Five lead ingots frame a chest taken from the WOODEN_CHESTS tag, with the hopper
		// directly under it. The bottom corners stay empty.
		ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.OUTPUT_CHEST.get())
				.pattern("ABA").pattern("ACA").pattern(" A ").define('B', ModTags.Items.WOODEN_CHESTS)
				.define('C', Items.HOPPER).define('A', ModItems.LEAD_INGOT.get()).unlockedBy(getHasName(ModBlocks.OUTPUT_CHEST.get()),has(Items.HOPPER)).save(recipeOutput);
		// Eight compressed carbon around one flint. The resulting chunk is consumed by the raw
		// carbonado smeltery recipe.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.CARBON_CHUNK.get()).pattern("XXX")
				.pattern("XHX")
				.pattern("XXX").define('H', Items.FLINT).define('X', ModItems.COMPRESSED_CARBON.get())
				.unlockedBy(getHasName(ModItems.CARBON_CHUNK.get()), has(ModItems.COMPRESSED_CARBON.get())).save(recipeOutput);

		// Each easytools call writes five recipes for one material; see the helper for the ingot
		// counts.
		easytools(recipeOutput, ModItems.TIN_INGOT.get(), ModItems.TIN_SWORD.get(),
				ModItems.TIN_PICKAXE.get(), ModItems.TIN_AXE.get(),
				ModItems.TIN_SHOVEL.get(), ModItems.TIN_HOE.get());
		easytools(recipeOutput, ModItems.ALUMINUM_INGOT.get(), ModItems.ALUMINUM_SWORD.get(),
				ModItems.ALUMINUM_PICKAXE.get(), ModItems.ALUMINUM_AXE.get(),
				ModItems.ALUMINUM_SHOVEL.get(), ModItems.ALUMINUM_HOE.get());
		easytools(recipeOutput, ModItems.MAGNESIUM_INGOT.get(), ModItems.MAGNESIUM_SWORD.get(),
				ModItems.MAGNESIUM_PICKAXE.get(), ModItems.MAGNESIUM_AXE.get(),
				ModItems.MAGNESIUM_SHOVEL.get(), ModItems.MAGNESIUM_HOE.get());
		easytools(recipeOutput, ModItems.SILVER_INGOT.get(), ModItems.SILVER_SWORD.get(),
				ModItems.SILVER_PICKAXE.get(), ModItems.SILVER_AXE.get(),
				ModItems.SILVER_SHOVEL.get(), ModItems.SILVER_HOE.get());
		easytools(recipeOutput, ModItems.LEAD_INGOT.get(), ModItems.LEAD_SWORD.get(),
				ModItems.LEAD_PICKAXE.get(), ModItems.LEAD_AXE.get(), ModItems.LEAD_SHOVEL.get(),
				ModItems.LEAD_HOE.get());
		easytools(recipeOutput, ModItems.ZINC_INGOT.get(), ModItems.ZINC_SWORD.get(),
				ModItems.ZINC_PICKAXE.get(), ModItems.ZINC_AXE.get(), ModItems.ZINC_SHOVEL.get(),
				ModItems.ZINC_HOE.get());
		// Three iron ingots form the pan around a bowl in the top row. The nether pan below reuses
		// this shape with the plain pan in the center, so it can only be made after a gold pan.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.GOLDPAN.get()).pattern("#X#")
				.pattern(" # ")
				.define('X', Items.BOWL).define('#', Items.IRON_INGOT).unlockedBy(
						getHasName(ModItems.GOLDPAN.get()), has(Items.IRON_INGOT))
				.save(recipeOutput);
		// Three nether bricks around one gold pan, unlocked by holding the gold pan.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.NETHERGOLDPAN.get()).pattern("#X#")
				.pattern(" # ").define('X', ModItems.GOLDPAN.get()).define('#', Items.NETHER_BRICKS)
				.unlockedBy(getHasName(ModItems.NETHERGOLDPAN.get()),
						has(ModItems.GOLDPAN.get()))
				.save(recipeOutput);
		// Three cobalt ingots as the head over two nickel ingots as the handle. Both ingots come
		// from smeltery alloys further down, and cobalt itself consumes nickel.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.COBALT_PICKAXE.get())
				.pattern("XXX")
				.pattern(" H ").pattern(" H ").define('H', ModItems.NICKEL_INGOT.get())
				.define('X', ModItems.COBALT_INGOT.get()).unlockedBy(
						getHasName(ModItems.COBALT_PICKAXE.get()),
						has(ModItems.COBALT_INGOT.get()))
				.save(recipeOutput);
		// TNT on both head corners with a synthetic diamond between them, over two ferrosilicon as
		// the handle.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.EXPLOSIVE_PICKAXE.get())
				.pattern("XYX").pattern(" H ").pattern(" H ").define('H', ModItems.FERROSILICON.get())
				.define('X', Items.TNT).define('Y', ModItems.SYNTHETIC_DIAMOND.get()).unlockedBy(
						getHasName(ModItems.EXPLOSIVE_PICKAXE.get()),
						has(Items.TNT))
				.save(recipeOutput);
		// The same three ingredients as the explosive pickaxe, stacked one per row in a single
		// column.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.EXPLOSIVE_SHOVEL.get())
				.pattern("X")
				.pattern("Y").pattern("H").define('H', ModItems.FERROSILICON.get())
				.define('X', Items.TNT).define('Y', ModItems.SYNTHETIC_DIAMOND.get()).unlockedBy(
						getHasName(ModItems.EXPLOSIVE_SHOVEL.get()),
						has(Items.TNT))
				.save(recipeOutput);
		// Three gilded iron as the head over two ferrosilicon, unlocked by ferrosilicon rather
		// than by gilded iron.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.CONTAINMENT_PICKAXE.get())
				.pattern("XXX")
				.pattern(" H ").pattern(" H ").define('H', ModItems.FERROSILICON.get())
				.define('X', ModItems.GILDED_IRON.get()).unlockedBy(
						getHasName(ModItems.CONTAINMENT_PICKAXE.get()),
						has(ModItems.FERROSILICON.get()))
				.save(recipeOutput);
		// H fills the head's center and both handle slots, so this takes three ferrosilicon and
		// two lava crystals.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.SMELTER_PICKAXE.get())
				.pattern("XHX")
				.pattern(" H ").pattern(" H ").define('H', ModItems.FERROSILICON.get())
				.define('X', ModItems.LAVA_CRYSTAL.get()).unlockedBy(
						getHasName(ModItems.SMELTER_PICKAXE.get()),
						has(ModItems.LAVA_CRYSTAL.get()))
				.save(recipeOutput);
		// Two synthetic diamonds top the head, a synthetic emerald sits beside the upper handle
		// slot, and two gilded iron form the handle.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.LUMBER_AXE.get()).pattern("YY")
				.pattern("XH")
				.pattern(" H").define('H', ModItems.GILDED_IRON.get())
				.define('X', ModItems.SYNTHETIC_EMERALD.get()).define('Y',
						ModItems.SYNTHETIC_DIAMOND.get())
				.unlockedBy(getHasName(ModItems.LUMBER_AXE.get()),
						has(ModItems.GILDED_IRON.get()))
				.save(recipeOutput);
		// Each easyarmor call writes four pieces. Cactus goes in as a plain item in place of an
		// ingot.
		easyarmor(recipeOutput, Items.CACTUS, ModItems.CACTUS_HELMET.get(),
				ModItems.CACTUS_CHESTPLATE.get(), ModItems.CACTUS_LEGGINGS.get(),
				ModItems.CACTUS_BOOTS.get());
		easyarmor(recipeOutput, ModItems.TIN_INGOT.get(), ModItems.TIN_HELMET.get(),
				ModItems.TIN_CHESTPLATE.get(), ModItems.TIN_LEGGINGS.get(),
				ModItems.TIN_BOOTS.get());
		easyarmor(recipeOutput, ModItems.LEAD_INGOT.get(), ModItems.LEAD_HELMET.get(),
				ModItems.LEAD_CHESTPLATE.get(), ModItems.LEAD_LEGGINGS.get(),
				ModItems.LEAD_BOOTS.get());
		easyarmor(recipeOutput, ModItems.MAGNESIUM_INGOT.get(), ModItems.MAGNESIUM_HELMET.get(),
				ModItems.MAGNESIUM_CHESTPLATE.get(), ModItems.MAGNESIUM_LEGGINGS.get(),
				ModItems.MAGNESIUM_BOOTS.get());
		// Each call packs four of one tier into one of the next. One tier III lump therefore costs
		// sixteen tier I, and the ender lumps follow the same ladder.
		fourto1(recipeOutput, ModItems.MAGICAL_LUMP_I.get(), ModItems.MAGICAL_LUMP_II.get());
		fourto1(recipeOutput, ModItems.MAGICAL_LUMP_II.get(), ModItems.MAGICAL_LUMP_III.get());
		fourto1(recipeOutput, ModItems.ENDER_LUMP_I.get(), ModItems.ENDER_LUMP_II.get());
		fourto1(recipeOutput, ModItems.ENDER_LUMP_II.get(), ModItems.ENDER_LUMP_III.get());
		// Four tier II lumps on the edges of a book.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MAGICAL_BOOK_COVER.get())
				.pattern(" B ").pattern("BCB").pattern(" B ").define('B', ModItems.MAGICAL_LUMP_II.get())
				.define('C', Items.BOOK).unlockedBy(getHasName(ModItems.MAGICAL_BOOK_COVER.get()), has(ModItems.MAGICAL_LUMP_II.get())).save(recipeOutput);
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.LAVA_CRYSTAL.get()).pattern("ABA")
				.pattern("BCB")
				.pattern("ABA").define('A', ModItems.MAGICAL_LUMP_I.get())
				.define('B', Items.BLAZE_POWDER).define('C', ModItems.ANCIENT_RUNE_FIRE.get())
				.unlockedBy(getHasName(ModItems.LAVA_CRYSTAL.get()),
						has(ModItems.ANCIENT_RUNE_FIRE.get()))
				.save(recipeOutput);
		// The blank outer columns are trimmed when the pattern is built, so this shell-chest-shell
		// column fits any column. The vanilla result gives it the id
		// minecraft:light_blue_shulker_box.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, Items.LIGHT_BLUE_SHULKER_BOX)
				.pattern(" A ")
				.pattern(" B ").pattern(" A ").define('A', ModItems.SYNTHETIC_SHULKER_SHELL.get())
				.define('B', ModTags.Items.WOODEN_CHESTS).unlockedBy(
						getHasName(ModItems.SYNTHETIC_SHULKER_SHELL.get()),
						has(ModItems.SYNTHETIC_SHULKER_SHELL.get()))
				.save(recipeOutput);
		// Four tier II lumps, three experience bottles, one gold dust and one vanilla glass pane
		// in the center.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.MAGICAL_GLASS.get())
				.pattern("ACA")
				.pattern("BDB").pattern("ABA").define('A', ModItems.MAGICAL_LUMP_II.get())
				.define('B', Items.EXPERIENCE_BOTTLE).define('C', ModItems.GOLD_DUST.get())
				.define('D', Items.GLASS_PANE).unlockedBy(
						getHasName(ModBlocks.MAGICAL_GLASS.get()), has(Items.EXPERIENCE_BOTTLE))
				.save(recipeOutput);
		// Three tier II lumps and one pane give eight flasks. The GLASS_PANES tag accepts any pane
		// in that common tag, whereas the magical glass recipe above wants the plain vanilla pane.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.FLASK_OF_KNOWLEDGE.get(), 8)
				.pattern("ABA")
				.pattern(" A ").define('A', ModItems.MAGICAL_LUMP_II.get())
				.define('B', Tags.Items.GLASS_PANES).unlockedBy(
						getHasName(ModItems.FLASK_OF_KNOWLEDGE.get()),
						has(ModItems.MAGICAL_LUMP_II.get()))
				.save(recipeOutput);
		// A basic board between two redstone blocks, with three lapis blocks in the row above and
		// three in the row below.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.ADVANCED_CIRCUIT_BOARD.get())
				.pattern("CCC")
				.pattern("BAB").pattern("CCC").define('A', ModItems.BASIC_CIRCUIT_BOARD.get())
				.define('B', Items.REDSTONE_BLOCK).define('C', Items.LAPIS_BLOCK).unlockedBy(
						getHasName(ModItems.ADVANCED_CIRCUIT_BOARD.get()),
						has(ModItems.BASIC_CIRCUIT_BOARD.get()))
				.save(recipeOutput);
		// Eight glass around one reinforced plate give eight hardened glass. The two wither-proof
		// recipes below each put one of these in their center.
		ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.HARDENED_GLASS.get(), 8)
				.pattern("CCC").pattern("CAC").pattern("CCC").define('A', ModItems.REINFORCED_PLATE.get())
				.define('C', Items.GLASS).unlockedBy(getHasName(ModBlocks.HARDENED_GLASS.get()), has(ModItems.REINFORCED_PLATE.get())).save(recipeOutput);
		// Lead ingots in the four corners, obsidian on the four edges and hardened glass in the
		// center give four blocks.
		ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.WITHER_PROOF_OBSIDIAN.get(),
						4)
				.pattern("DCD")
				.pattern("CAC").pattern("DCD").define('A', ModBlocks.HARDENED_GLASS.get()).define('C', Items.OBSIDIAN)
				.define('D', ModItems.LEAD_INGOT.get()).unlockedBy(getHasName(ModBlocks.WITHER_PROOF_OBSIDIAN.get()),has(ModBlocks.HARDENED_GLASS.get())).save(recipeOutput);
		// The same ring as the obsidian recipe, but the edges take four wither-proof obsidian. One
		// craft therefore uses one hardened glass directly plus one more inside the four obsidian.
		ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.WITHER_PROOF_GLASS.get(), 4)
				.pattern("DCD")
				.pattern("CAC").pattern("DCD").define('A', ModBlocks.HARDENED_GLASS.get())
				.define('C', ModBlocks.WITHER_PROOF_OBSIDIAN.get()).define('D', ModItems.LEAD_INGOT.get()).unlockedBy(
						getHasName(ModBlocks.WITHER_PROOF_GLASS.get()), has(ModBlocks.WITHER_PROOF_OBSIDIAN.get())).save(recipeOutput);
		// One redstone on top, then two rows each holding a zinc ingot, a sulfate and a copper
		// ingot from left to right.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.BATTERY.get()).pattern(" C ")
				.pattern("DAB")
				.pattern("DAB").define('A', ModItems.SULFATE.get()).define('B', Items.COPPER_INGOT)
				.define('C', Items.REDSTONE).define('D', ModItems.ZINC_INGOT.get()).unlockedBy(
						getHasName(ModItems.BATTERY.get()),
						has(ModItems.SULFATE.get()))
				.save(recipeOutput);
		// A two-row pattern, so it fits the top or bottom pair of rows. The battery from the
		// recipe above goes under the magnet.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.ELECTROMAGNET.get()).pattern("#DC")
				.pattern(" Z ")
				.define('#', ModItems.NICKEL_INGOT.get()).define('D', ModItems.MAGNET.get()).define('C',
						ModItems.COBALT_INGOT.get()).define('Z', ModItems.BATTERY.get()).unlockedBy(
						getHasName(ModItems.ELECTROMAGNET.get()), has(ModItems.MAGNET.get())).save(recipeOutput);
		// Four stone chunks make one vanilla cobblestone under the minecraft namespace. The
		// sifted-ore wash produces stone chunks, and cobblestone can be crushed back toward gravel
		// for panning.
		fourto1(recipeOutput, ModItems.STONE_CHUNK.get(), Items.COBBLESTONE);
		// Four small chunks make one uranium. With the recipe below making one chunk from nine
		// tiny piles, one uranium takes 36 tiny piles.
		fourto1(recipeOutput, ModItems.SMALL_CHUNK_OF_URANIUM.get(), ModItems.URANIUM.get());
		// All nine slots take a tiny pile, so the recipe only matches a full grid.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SMALL_CHUNK_OF_URANIUM.get()).pattern("DDD")
				.pattern("DDD").pattern("DDD").define('D', ModItems.TINY_PILE_OF_URANIUM.get()).unlockedBy(
						getHasName(ModItems.SMALL_CHUNK_OF_URANIUM.get()), has(ModItems.TINY_PILE_OF_URANIUM.get())).save(recipeOutput);
		// A single member of the WOOL tag gives eight cloth.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.CLOTH.get(), 8)
				.requires(ItemTags.WOOL).unlockedBy(getHasName(ModItems.CLOTH.get()), has(ItemTags.WOOL)).save(recipeOutput);
		// With a milk bucket as an ingredient, vanilla crafting leaves the empty bucket in the
		// grid as its remainder.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.CHEESE.get())
				.requires(Items.MILK_BUCKET).requires(ModItems.SALT.get()).unlockedBy(
						getHasName(ModItems.CHEESE.get()), has(Items.MILK_BUCKET)).save(recipeOutput);
		// One milk bucket gives two heavy cream; butter and medicine each consume one.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.HEAVY_CREAM.get(), 2)
				.requires(Items.MILK_BUCKET).unlockedBy(getHasName(ModItems.HEAVY_CREAM.get()),
						has(Items.MILK_BUCKET))
				.save(recipeOutput);
		// One heavy cream plus one salt give one butter, unlocked by holding salt.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.BUTTER.get())
				.requires(ModItems.HEAVY_CREAM.get()).requires(ModItems.SALT.get()).unlockedBy(
						getHasName(ModItems.BUTTER.get()), has(ModItems.SALT.get()))
				.save(recipeOutput);
		// The grid takes three ingots from the INGOTS_STEEL tag, but the unlock criterion checks
		// only this mod's own steel ingot.
		ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModItems.HOOK.get())
				.pattern(" C ")
				.pattern("C C").define('C', ModTags.Items.INGOTS_STEEL).unlockedBy(
						getHasName(ModItems.HOOK.get()), has(ModItems.STEEL_INGOT.get()))
				.save(recipeOutput);
		// Eight tin ingots around an empty center give eight cans, one ingot per can.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.TIN_CAN.get(), 8).pattern("DDD")
				.pattern("D D")
				.pattern("DDD").define('D', ModItems.TIN_INGOT.get()).unlockedBy(
						getHasName(ModItems.TIN_CAN.get()), has(ModItems.TIN_INGOT.get())).save(recipeOutput);
		// Six ingots from the steel tag with two green stained panes as lenses, and the bottom
		// center left open.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.NIGHT_GOGGLES.get()).pattern("BBB")
				.pattern("ABA")
				.pattern("B B").define('A', Items.GREEN_STAINED_GLASS_PANE).define('B', ModTags.Items.INGOTS_STEEL).unlockedBy(getHasName(ModItems.NIGHT_GOGGLES.get()), has(ModItems.STEEL_INGOT.get())).save(recipeOutput);
		// block9 packs nine 24-carat ingots into one block and unpacks it again. block99 does the
		// same for six metals, but uses a tagged ring around this mod's own ingot.
		block9(recipeOutput, ModItems.GOLD_INGOT_24C.get(), ModBlocks.GOLD24_BLOCK.get());
		// Each block99 call pairs a common ingot tag with this mod's ingot and block of the same
		// metal.
		block99(recipeOutput, ModTags.Items.INGOTS_ALUMINUM, ModItems.ALUMINUM_INGOT.get(),
				ModBlocks.ALUMINUM_BLOCK.get());
		block99(recipeOutput, ModTags.Items.INGOTS_LEAD, ModItems.LEAD_INGOT.get(),
				ModBlocks.LEAD_BLOCK.get());
		block99(recipeOutput, ModTags.Items.INGOTS_MAGNESIUM, ModItems.MAGNESIUM_INGOT.get(),
				ModBlocks.MAGNESIUM_BLOCK.get());
		block99(recipeOutput, ModTags.Items.INGOTS_SILVER, ModItems.SILVER_INGOT.get(),
				ModBlocks.SILVER_BLOCK.get());
		block99(recipeOutput, ModTags.Items.INGOTS_TIN, ModItems.TIN_INGOT.get(),
				ModBlocks.TIN_BLOCK.get());
		block99(recipeOutput, ModTags.Items.INGOTS_ZINC, ModItems.ZINC_INGOT.get(),
				ModBlocks.ZINC_BLOCK.get());
		// stairBuilder only returns a builder, so the criterion and save are added here. The slab
		// and wall helpers add their own criterion and save. The vanilla helpers give four stairs
		// from six blocks, six slabs from three and six walls from six.
		stairBuilder(ModBlocks.CRIMSTONE_STAIRS.get(),
				Ingredient.of(ModBlocks.CRIMSTONE.get())).unlockedBy(getHasName(ModBlocks.CRIMSTONE.get()), has(ModBlocks.CRIMSTONE.get())).save(recipeOutput);
		// Slab recipe from the same base block, filed under BUILDING_BLOCKS.
		slab(recipeOutput,RecipeCategory.BUILDING_BLOCKS,ModBlocks.CRIMSTONE_SLAB.get(),ModBlocks.CRIMSTONE.get());
		wall(recipeOutput, RecipeCategory.BUILDING_BLOCKS, ModBlocks.CRIMSTONE_WALL.get(), ModBlocks.CRIMSTONE.get());
		/*
		 * Smeltery
		 */
		recipeOutput
				.accept(ResourceLocation.fromNamespaceAndPath("slimefun",
								"makeshift_smeltery/aluminium_from_aluminium_dust"),
						new MakeshiftSmelteryRecipe(
								Ingredient.of(ModItems.ALUMINUM_DUST.get()),
								ModItems.ALUMINUM_INGOT.get().getDefaultInstance()),
						null);
		// Makeshift smeltery recipes are written out by hand under makeshift_smeltery/, one dust
		// to one ingot. As with every machine recipe here, the null last argument writes no unlock
		// advancement.
		recipeOutput.accept(
				ResourceLocation.fromNamespaceAndPath("slimefun",
						"makeshift_smeltery/iron_from_iron_dust"),
				new MakeshiftSmelteryRecipe(Ingredient.of(ModItems.IRON_DUST.get()),
						Items.IRON_INGOT.getDefaultInstance()),
				null);
		// Gold dust here yields a vanilla gold ingot, while the smeltery recipe for the same dust
		// further down yields a 2-carat ingot.
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun",
				"makeshift_smeltery/gold_from_gold_dust"),
				new MakeshiftSmelteryRecipe(Ingredient.of(ModItems.GOLD_DUST.get()),
						Items.GOLD_INGOT.getDefaultInstance()),
				null);
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun",
				"makeshift_smeltery/lead_from_lead_dust"),
				new MakeshiftSmelteryRecipe(Ingredient.of(ModItems.LEAD_DUST.get()),
						ModItems.LEAD_INGOT.get().getDefaultInstance()),
				null);
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun",
				"makeshift_smeltery/magnesium_from_magnesium_dust"),
				new MakeshiftSmelteryRecipe(
						Ingredient.of(ModItems.MAGNESIUM_DUST.get()),
						ModItems.MAGNESIUM_INGOT.get().getDefaultInstance()),
				null);
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun",
				"makeshift_smeltery/silver_from_silver_dust"),
				new MakeshiftSmelteryRecipe(Ingredient.of(ModItems.SILVER_DUST.get()),
						ModItems.SILVER_INGOT.get().getDefaultInstance()),
				null);
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun",
				"makeshift_smeltery/tin_from_tin_dust"),
				new MakeshiftSmelteryRecipe(Ingredient.of(ModItems.TIN_DUST.get()),
						ModItems.TIN_INGOT.get().getDefaultInstance()),
				null);
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun",
				"makeshift_smeltery/zinc_from_zinc_dust"),
				new MakeshiftSmelteryRecipe(Ingredient.of(ModItems.ZINC_DUST.get()),
						ModItems.ZINC_INGOT.get().getDefaultInstance()),
				null);
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun",
				"makeshift_smeltery/copper_from_copper_dust"),
				new MakeshiftSmelteryRecipe(Ingredient.of(ModItems.COPPER_DUST.get()),
						Items.COPPER_INGOT.getDefaultInstance()),
				null);
		// The smeltery helper takes its inputs as varargs, so each extra Ingredient adds another
		// required input. Plain dusts use a single input.
		smelteryShapelessRecipe(recipeOutput, "iron_ingot_from_dust", new ItemStack(Items.IRON_INGOT),
				Ingredient.of(ModItems.IRON_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "gold_ingot_from_dust", new ItemStack(ModItems.GOLD_INGOT_2C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "copper_ingot_from_dust", new ItemStack(Items.COPPER_INGOT),
				Ingredient.of(ModItems.COPPER_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "aluminum_ingot_from_dust", new ItemStack(ModItems.ALUMINUM_INGOT.get()),
				Ingredient.of(ModItems.ALUMINUM_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "lead_ingot_from_dust", new ItemStack(ModItems.LEAD_INGOT.get()),
				Ingredient.of(ModItems.LEAD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "magnesium_ingot_from_dust", new ItemStack(ModItems.MAGNESIUM_INGOT.get()),
				Ingredient.of(ModItems.MAGNESIUM_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "silver_ingot_from_dust", new ItemStack(ModItems.SILVER_INGOT.get()),
				Ingredient.of(ModItems.SILVER_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "tin_ingot_from_dust", new ItemStack(ModItems.TIN_INGOT.get()),
				Ingredient.of(ModItems.TIN_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "zinc_ingot_from_dust", new ItemStack(ModItems.ZINC_INGOT.get()),
				Ingredient.of(ModItems.ZINC_DUST.get()));
		// These two recipes convert between the vanilla gold ingot and the 2-carat ingot in both
		// directions, each from a single input.
		smelteryShapelessRecipe(recipeOutput, "gold2c_to_gold", new ItemStack(Items.GOLD_INGOT),
				Ingredient.of(ModItems.GOLD_INGOT_2C.get()));
		smelteryShapelessRecipe(recipeOutput, "gold_to_gold2c", new ItemStack(ModItems.GOLD_INGOT_2C.get()),
				Ingredient.of(Items.GOLD_INGOT));
		// Each rung of this gold ladder takes the previous ingot plus one gold dust and raises the
		// carat count by two. From a plain gold ingot, reaching 24 carats takes the 2-carat
		// conversion and then eleven rungs (4, 6, … 24), so eleven gold dust.
		smelteryShapelessRecipe(recipeOutput, "gold2c_to_gold4c", new ItemStack(ModItems.GOLD_INGOT_4C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_2C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "gold4c_to_gold6c", new ItemStack(ModItems.GOLD_INGOT_6C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_4C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "gold6c_to_gold8c", new ItemStack(ModItems.GOLD_INGOT_8C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_6C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "gold8c_to_gold10c", new ItemStack(ModItems.GOLD_INGOT_10C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_8C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "gold10c_to_gold12c", new ItemStack(ModItems.GOLD_INGOT_12C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_10C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "gold12c_to_gold14c", new ItemStack(ModItems.GOLD_INGOT_14C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_12C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "gold14c_to_gold16c", new ItemStack(ModItems.GOLD_INGOT_16C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_14C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "gold16c_to_gold18c", new ItemStack(ModItems.GOLD_INGOT_18C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_16C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "gold18c_to_gold20c", new ItemStack(ModItems.GOLD_INGOT_20C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_18C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		smelteryShapelessRecipe(recipeOutput, "gold20c_to_gold22c", new ItemStack(ModItems.GOLD_INGOT_22C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_20C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		// The top rung. Its 24-carat ingot feeds the gold block, gilded iron and the reinforced
		// alloy.
		smelteryShapelessRecipe(recipeOutput, "gold22c_to_gold24c", new ItemStack(ModItems.GOLD_INGOT_24C.get()),
				Ingredient.of(ModItems.GOLD_INGOT_22C.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()));
		// Alloy recipes combine dusts with a base ingot, and several build on each other: brass
		// and bronze feed the aluminum variants, bronze feeds Corinthian bronze, and nickel feeds
		// cobalt.
		smelteryShapelessRecipe(recipeOutput, "make_brass_ingot", new ItemStack(ModItems.BRASS_INGOT.get()),
				Ingredient.of(ModItems.COPPER_DUST.get()),
				Ingredient.of(ModItems.ZINC_DUST.get()),
				Ingredient.of(Items.COPPER_INGOT));
		smelteryShapelessRecipe(recipeOutput, "make_bronze_ingot", new ItemStack(ModItems.BRONZE_INGOT.get()),
				Ingredient.of(ModItems.COPPER_DUST.get()),
				Ingredient.of(ModItems.TIN_DUST.get()),
				Ingredient.of(Items.COPPER_INGOT));
		smelteryShapelessRecipe(recipeOutput, "make_aluminum_brass_ingot", new ItemStack(ModItems.ALUMINUM_BRASS_INGOT.get()),
				Ingredient.of(ModItems.ALUMINUM_DUST.get()),
				Ingredient.of(ModItems.BRASS_INGOT.get()),
				Ingredient.of(ModItems.ALUMINUM_INGOT.get()));
		smelteryShapelessRecipe(recipeOutput, "make_aluminum_bronze_ingot", new ItemStack(ModItems.ALUMINUM_BRONZE_INGOT.get()),
				Ingredient.of(ModItems.ALUMINUM_DUST.get()),
				Ingredient.of(ModItems.BRONZE_INGOT.get()),
				Ingredient.of(ModItems.ALUMINUM_INGOT.get()));
		smelteryShapelessRecipe(recipeOutput, "make_billon_ingot", new ItemStack(ModItems.BILLON_INGOT.get()),
				Ingredient.of(ModItems.SILVER_DUST.get()),
				Ingredient.of(ModItems.COPPER_DUST.get()),
				Ingredient.of(ModItems.SILVER_INGOT.get()));
		smelteryShapelessRecipe(recipeOutput, "make_nickel_ingot", new ItemStack(ModItems.NICKEL_INGOT.get()),
				Ingredient.of(ModItems.IRON_DUST.get()),
				Ingredient.of(ModItems.COPPER_DUST.get()),
				Ingredient.of(Items.IRON_INGOT));
		// Cobalt consumes a nickel ingot, so it can only be smelted after the nickel recipe above
		// has been used.
		smelteryShapelessRecipe(recipeOutput, "make_cobalt_ingt", new ItemStack(ModItems.COBALT_INGOT.get()),
				Ingredient.of(ModItems.IRON_DUST.get()),
				Ingredient.of(ModItems.COPPER_DUST.get()),
				Ingredient.of(ModItems.NICKEL_INGOT.get()));
		smelteryShapelessRecipe(recipeOutput, "make_corinthian_bronze_ingot", new ItemStack(ModItems.CORINTHIAN_BRONZE_INGOT.get()),
				Ingredient.of(ModItems.SILVER_DUST.get()),
				Ingredient.of(ModItems.GOLD_DUST.get()),
				Ingredient.of(ModItems.COPPER_DUST.get()),
				Ingredient.of(ModItems.BRONZE_INGOT.get()));
		// Steel feeds Damascus steel, which feeds hardened metal. Hardened metal is in turn
		// consumed by both the redstone alloy and the reinforced alloy.
		smelteryShapelessRecipe(recipeOutput, "make_steel_ingot", new ItemStack(ModItems.STEEL_INGOT.get()),
				Ingredient.of(ModItems.IRON_DUST.get()),
				Ingredient.of(Items.IRON_INGOT),
				Ingredient.of(ModItems.CARBON.get()));
		smelteryShapelessRecipe(recipeOutput, "make_damascus_steel_ingot", new ItemStack(ModItems.DAMASCUS_STEEL_INGOT.get()),
				Ingredient.of(ModItems.IRON_DUST.get()),
				Ingredient.of(Items.IRON_INGOT),
				Ingredient.of(ModItems.STEEL_INGOT.get()),
				Ingredient.of(ModItems.CARBON.get()));
		smelteryShapelessRecipe(recipeOutput, "make_ferrosilicon", new ItemStack(ModItems.FERROSILICON.get()),
				Ingredient.of(ModItems.IRON_DUST.get()),
				Ingredient.of(Items.IRON_INGOT),
				Ingredient.of(ModItems.SILICON.get()));
		smelteryShapelessRecipe(recipeOutput, "make_duralumin_ingot", new ItemStack(ModItems.DURALUMIN_INGOT.get()),
				Ingredient.of(ModItems.ALUMINUM_DUST.get()),
				Ingredient.of(ModItems.COPPER_DUST.get()),
				Ingredient.of(ModItems.ALUMINUM_INGOT.get()));
		smelteryShapelessRecipe(recipeOutput, "make_solder_ingot", new ItemStack(ModItems.SOLDER_INGOT.get()),
				Ingredient.of(ModItems.LEAD_DUST.get()),
				Ingredient.of(ModItems.TIN_DUST.get()),
				Ingredient.of(ModItems.LEAD_INGOT.get()));
		smelteryShapelessRecipe(recipeOutput, "make_redstone_alloy_ingot", new ItemStack(ModItems.REDSTONE_ALLOY_INGOT.get()),
				Ingredient.of(Items.REDSTONE),
				Ingredient.of(Items.REDSTONE_BLOCK),
				Ingredient.of(ModItems.FERROSILICON.get()),
				Ingredient.of(ModItems.HARDENED_METAL.get()));
		// Four inputs drawn from earlier steps: Damascus steel, duralumin, compressed carbon and
		// aluminum bronze.
		smelteryShapelessRecipe(recipeOutput, "make_hardened_metal", new ItemStack(ModItems.HARDENED_METAL.get()),
				Ingredient.of(ModItems.DAMASCUS_STEEL_INGOT.get()),
				Ingredient.of(ModItems.DURALUMIN_INGOT.get()),
				Ingredient.of(ModItems.COMPRESSED_CARBON.get()),
				Ingredient.of(ModItems.ALUMINUM_BRONZE_INGOT.get()));
		// Six inputs, the most of any smeltery recipe here, including a 24-carat ingot from the
		// top of the gold ladder.
		smelteryShapelessRecipe(recipeOutput, "make_reinforced_alloy_ingot", new ItemStack(ModItems.REINFORCED_ALLOY_INGOT.get()),
				Ingredient.of(ModItems.DAMASCUS_STEEL_INGOT.get()),
				Ingredient.of(ModItems.HARDENED_METAL.get()),
				Ingredient.of(ModItems.CORINTHIAN_BRONZE_INGOT.get()),
				Ingredient.of(ModItems.SOLDER_INGOT.get()),
				Ingredient.of(ModItems.BILLON_INGOT.get()),
				Ingredient.of(ModItems.GOLD_INGOT_24C.get()));
		// Gilded iron needs a 24-carat ingot, so it depends on the full gold ladder. The
		// containment pickaxe and lumber axe consume it.
		smelteryShapelessRecipe(recipeOutput, "make_gilded_iron", new ItemStack(ModItems.GILDED_IRON.get()),
				Ingredient.of(ModItems.IRON_DUST.get()),
				Ingredient.of(ModItems.GOLD_INGOT_24C.get()));
		// One quartz block gives one silicon, which ferrosilicon then consumes.
		smelteryShapelessRecipe(recipeOutput, "make_silicon", new ItemStack(ModItems.SILICON.get()),
				Ingredient.of(Items.QUARTZ_BLOCK));
		// Five inputs. The synthetic emerald recipe below consumes the resulting sapphire.
		smelteryShapelessRecipe(recipeOutput, "make_synthetic_sapphire", new ItemStack(ModItems.SYNTHETIC_SAPPHIRE.get()),
				Ingredient.of(ModItems.ALUMINUM_DUST.get()),
				Ingredient.of(Items.GLASS),
				Ingredient.of(Items.GLASS_PANE),
				Ingredient.of(ModItems.ALUMINUM_INGOT.get()),
				Ingredient.of(Items.LAPIS_LAZULI));
		// The emerald consumes one sapphire plus aluminum dust, glass and an aluminum ingot.
		smelteryShapelessRecipe(recipeOutput, "make_synthetic_emerald", new ItemStack(ModItems.SYNTHETIC_EMERALD.get()),
				Ingredient.of(ModItems.ALUMINUM_DUST.get()),
				Ingredient.of(Items.GLASS),
				Ingredient.of(ModItems.ALUMINUM_INGOT.get()),
				Ingredient.of(ModItems.SYNTHETIC_SAPPHIRE.get()));
		// Consumes the carbon chunk from the crafting recipe above along with glass and a
		// synthetic diamond.
		smelteryShapelessRecipe(recipeOutput, "make_raw_carbonado", new ItemStack(ModItems.RAW_CARBONADO.get()),
				Ingredient.of(ModItems.CARBON_CHUNK.get()),
				Ingredient.of(Items.GLASS),
				Ingredient.of(ModItems.SYNTHETIC_DIAMOND.get()));
		// The one smeltery recipe here built through SmelteryShapedRecipeBuilder, which takes a
		// row pattern instead of an unordered list. Both rows are three characters wide, and the
		// string passed to save names it.
		SmelteryShapedRecipeBuilder.shaped(new ItemStack(ModItems.MAGNET.get())).pattern("ABC").pattern("D  ")
				.define('A', ModItems.NICKEL_INGOT.get()).define('B', ModItems.ALUMINUM_DUST.get())
				.define('C', ModItems.IRON_DUST.get())
				.define('D', ModItems.COBALT_INGOT.get()).save(recipeOutput, "magnet");
		/*
		 * Juicer
		 */
		juicerRecipe(recipeOutput, "honey", new ItemStack(Items.HONEY_BOTTLE),
				Ingredient.of(Items.HONEYCOMB));
		// Each juicer entry maps one input ingredient to one result stack under juicer/<name>.
		juicerRecipe(recipeOutput, "apple", new ItemStack(ModItems.APPLE_JUICE.get()),
				Ingredient.of(Items.APPLE));
		juicerRecipe(recipeOutput, "carrot", new ItemStack(ModItems.CARROT_JUICE.get()),
				Ingredient.of(Items.CARROT));
		juicerRecipe(recipeOutput, "melon", new ItemStack(ModItems.MELON_JUICE.get()),
				Ingredient.of(Items.MELON_SLICE));
		juicerRecipe(recipeOutput, "pumpkin", new ItemStack(ModItems.PUMPKIN_JUICE.get()),
				Ingredient.of(Items.PUMPKIN));
		juicerRecipe(recipeOutput, "sweet_berry", new ItemStack(ModItems.SWEET_BERRY_JUICE.get()),
				Ingredient.of(Items.SWEET_BERRIES));
		juicerRecipe(recipeOutput, "golden_apple", new ItemStack(ModItems.GOLDEN_APPLE_JUICE.get()),
				Ingredient.of(Items.GOLDEN_APPLE));

		/*
		 * Goldpan
		 */
		panningRecipe(recipeOutput, "gravel", Ingredient.of(Items.GRAVEL),
				List.of(new PanningRecipe.Output(new ItemStack(ModItems.SIFTED_ORE.get()), 36.5f),
						new PanningRecipe.Output(new ItemStack(Items.IRON_NUGGET), 5.1f),
						new PanningRecipe.Output(new ItemStack(Items.FLINT), 39f),
						new PanningRecipe.Output(new ItemStack(Items.CLAY_BALL), 19.5f)));
		// Ingredient.of with two items lets soul sand or soul soil be panned with the same
		// outputs. Each Output pairs a result stack with a float, and the list is handed to
		// PanningRecipe as written.
		panningRecipe(recipeOutput, "soul_sand", Ingredient.of(Items.SOUL_SAND, Items.SOUL_SOIL),
				List.of(new PanningRecipe.Output(new ItemStack(Items.QUARTZ), 49.6f),
						new PanningRecipe.Output(new ItemStack(Items.BLAZE_POWDER), 7.9f),
						new PanningRecipe.Output(new ItemStack(Items.GOLD_NUGGET), 25f),
						new PanningRecipe.Output(new ItemStack(Items.NETHER_WART), 10.3f),
						new PanningRecipe.Output(new ItemStack(Items.GLOWSTONE_DUST), 5.7f),
						new PanningRecipe.Output(new ItemStack(Items.GHAST_TEAR), 1.5f)));
		/*
		 * Ore Washer
		 */
		oreWasherRandomRecipe(recipeOutput, "sifted_ore",
				Ingredient.of(ModItems.SIFTED_ORE.get()), 1,
				List.of(new PanningRecipe.Output(new ItemStack(ModItems.ALUMINUM_DUST.get()), 10.9f),
						new PanningRecipe.Output(new ItemStack(ModItems.COPPER_DUST.get()), 11.8f),
						new PanningRecipe.Output(new ItemStack(ModItems.GOLD_DUST.get()), 11.0f),
						new PanningRecipe.Output(new ItemStack(ModItems.IRON_DUST.get()), 10f),
						new PanningRecipe.Output(new ItemStack(ModItems.LEAD_DUST.get()), 10.9f),
						new PanningRecipe.Output(new ItemStack(ModItems.MAGNESIUM_DUST.get()), 11.7f),
						new PanningRecipe.Output(new ItemStack(ModItems.TIN_DUST.get()), 12.7f),
						new PanningRecipe.Output(new ItemStack(ModItems.SILVER_DUST.get()), 9.9f),
						new PanningRecipe.Output(new ItemStack(ModItems.STONE_CHUNK.get()), 100f),
						new PanningRecipe.Output(new ItemStack(ModItems.ZINC_DUST.get()), 11.1f)));
		// SANDS is a tag, so any of its members washes into salt. Salt then feeds jerky, cheese
		// and butter.
		oreWasherFixedRecipe(recipeOutput, "salt", Ingredient.of(ModTags.Items.SANDS), 1,
				new ItemStack(ModItems.SALT.get()));
		// Pulverized ore washes one-for-one into a pure ore cluster, with the same fixed
		// single-output form as salt.
		oreWasherFixedRecipe(recipeOutput, "pure_ore_cluster", Ingredient.of(ModItems.PULVERIZED_ORE.get()), 1,
				new ItemStack(ModItems.PURE_ORE_CLUSTER.get()));
	}

	/**
	 * Writes the two-way storage pair for one metal. Packing puts eight ingots from the tag around
	 * this mod's item in the center, so ingots listed in that tag from any source count for the
	 * ring. Unpacking always returns nine of this mod's item. Packing takes the block's id and
	 * unpacking the item's, so neither may be the result of another builder recipe.
	 */
	private void block99(RecipeOutput recipeOutput, TagKey<Item> tag, ItemLike item, ItemLike block) {
		ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, block)
				.pattern("AAA").pattern("ABA").pattern("AAA").define('A', tag).define('B', item).unlockedBy(getHasName(block), has(tag)).save(recipeOutput);

		// With a single required ingredient, one block in any slot matches, and the unlock fires
		// on holding the block.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, item, 9).requires(block)
				.unlockedBy(getHasName(block), has(block)).save(recipeOutput);
	}

	/**
	 * Plain nine-into-one packing with the same item in every slot, plus the matching
	 * nine-from-one unpacking; no tag is involved.
	 */
	private void block9(RecipeOutput recipeOutput, ItemLike item, ItemLike block) {
		ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, block)
				.pattern("AAA").pattern("AAA").pattern("AAA").define('A', item).unlockedBy(getHasName(block), has(item)).save(recipeOutput);

		// Unpacking takes the item's id while packing takes the block's, so the pair does not
		// collide.
		ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, item, 9).requires(block)
				.unlockedBy(getHasName(item), has(block)).save(recipeOutput);
	}

	/**
	 * Writes a sword, pickaxe, axe, shovel and hoe for one material, each with handles from
	 * WOODEN_RODS and unlocked by holding the material. Per material the set takes eleven ingots
	 * and nine rods: sword 2+1, pickaxe 3+2, axe 3+2, shovel 1+2, hoe 2+2. The sword is filed
	 * under COMBAT and the rest under TOOLS.
	 */
	private void easytools(RecipeOutput recipeOutput, ItemLike ingot, ItemLike sword, ItemLike pickaxe,
			ItemLike axe, ItemLike shovel, ItemLike hoe) {
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, sword).pattern("A")
				.pattern("A").pattern("B").define('A', ingot)
				.define('B', ModTags.Items.WOODEN_RODS).unlockedBy(
						getHasName(sword), has(ingot))
				.save(recipeOutput);
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, pickaxe).pattern("AAA")
				.pattern(" B ")
				.pattern(" B ").define('A', ingot)
				.define('B', ModTags.Items.WOODEN_RODS).unlockedBy(
						getHasName(pickaxe), has(ingot))
				.save(recipeOutput);
		// The axe and hoe patterns are two columns wide, and vanilla matching also accepts their
		// mirror image.
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, axe).pattern("AA").pattern("AB")
				.pattern(" B")
				.define('A', ingot).define('B', ModTags.Items.WOODEN_RODS).unlockedBy(
						getHasName(axe), has(ingot))
				.save(recipeOutput);
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, shovel).pattern("A")
				.pattern("B").pattern("B")
				.define('A', ingot).define('B', ModTags.Items.WOODEN_RODS).unlockedBy(
						getHasName(shovel), has(ingot))
				.save(recipeOutput);
		ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, hoe).pattern("AA")
				.pattern(" B").pattern(" B")
				.define('A', ingot).define('B', ModTags.Items.WOODEN_RODS).unlockedBy(
						getHasName(hoe), has(ingot))
				.save(recipeOutput);
	}

	/**
	 * Writes the four armor pieces in the vanilla layouts, all under COMBAT: helmet 5, chestplate
	 * 8, leggings 7 and boots 4 units, so a full set costs 24.
	 */
	private void easyarmor(RecipeOutput recipeOutput, ItemLike ingot, ItemLike helmet,
			ItemLike chestplate,
			ItemLike legging, ItemLike boots) {
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, helmet).pattern("AAA")
				.pattern("A A")
				.define('A', ingot).unlockedBy(getHasName(helmet), has(ingot))
				.save(recipeOutput);
		// The gap in the top row is a required empty slot, which separates the chestplate from the
		// eight-around-empty shapes used elsewhere in this provider.
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, chestplate).pattern("A A")
				.pattern("AAA")
				.pattern("AAA").define('A', ingot).unlockedBy(
						getHasName(chestplate), has(ingot))
				.save(recipeOutput);
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, legging).pattern("AAA")
				.pattern("A A")
				.pattern("A A").define('A', ingot).unlockedBy(
						getHasName(legging), has(ingot))
				.save(recipeOutput);
		// The boots and helmet patterns are only two rows tall, so each fits either the top or
		// bottom pair of rows.
		ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, boots).pattern("A A")
				.pattern("A A")
				.define('A', ingot).unlockedBy(getHasName(boots), has(ingot))
				.save(recipeOutput);
	}

	/**
	 * Packs a 2x2 square of the lower item into one higher item and writes no reverse recipe. The
	 * id comes from the higher item, so two calls with the same result would collide.
	 */
	private void fourto1(RecipeOutput recipeOutput, ItemLike low, ItemLike high) {
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, high).pattern("AA").pattern("AA")
				.define('A', low).unlockedBy(getHasName(high), has(low)).save(recipeOutput);
	}

	/**
	 * One member of the given tag plus one salt make one jerky. The tag goes in through
	 * Ingredient.of, so any member fills that slot, and the unlock fires on salt.
	 */
	private void jerkyfood(RecipeOutput recipeOutput, TagKey<Item> raw, ItemLike result) {
		ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, result).requires(Ingredient.of(raw)).requires(ModItems.SALT.get()).unlockedBy(getHasName(result),
				has(ModItems.SALT.get())).save(recipeOutput);
	}

	/**
	 * Builds the id slimefun:juicer/<name>. The JuicerRecipe constructor takes the input before
	 * the output, the reverse of this helper's parameter order.
	 */
	private static void juicerRecipe(RecipeOutput recipeOutput, String name, ItemStack output, Ingredient input) {
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun", "juicer/" + name),
				new JuicerRecipe(input, output), null);
	}

	/**
	 * Emits the recipe under slimefun:panning/<name> with the outputs list as given. The
	 * ore-washer helpers reuse the same PanningRecipe.Output type.
	 */
	private static void panningRecipe(RecipeOutput recipeOutput, String name, Ingredient input,
			List<PanningRecipe.Output> outputs) {
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun", "panning/" + name),
				new PanningRecipe(input, outputs), null);
	}

	/**
	 * Forwards with random set to true, passing the caller's outputs list through unchanged.
	 */
	private static void oreWasherRandomRecipe(RecipeOutput recipeOutput, String name, Ingredient input, int inputCount,
			List<PanningRecipe.Output> outputs) {
		oreWasherRecipe(recipeOutput, name, input, inputCount, true, outputs);
	}

	/**
	 * Wraps the single output in a one-element list with the float 100.0f and sets random to
	 * false.
	 */
	private static void oreWasherFixedRecipe(RecipeOutput recipeOutput, String name, Ingredient input, int inputCount,
			ItemStack output) {
		oreWasherRecipe(recipeOutput, name, input, inputCount, false,
				List.of(new PanningRecipe.Output(output, 100.0f)));
	}

	/**
	 * Shared sink for both ore-washer forms, with ids under slimefun:ore_washer/<name>. inputCount
	 * is stored as given, and every call here passes 1.
	 */
	private static void oreWasherRecipe(RecipeOutput recipeOutput, String name, Ingredient input, int inputCount,
			boolean random, List<PanningRecipe.Output> outputs) {
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun", "ore_washer/" + name),
				new OreWasherRecipe(input, inputCount, random, outputs), null);
	}

	/**
	 * Only the id, the inputs and the output vary. The false, the empty list and the two zeros are
	 * the same for every recipe this helper writes. List.of turns the varargs into an unmodifiable
	 * list and rejects a null Ingredient.
	 */
	private static void smelteryShapelessRecipe(RecipeOutput recipeOutput, String name, ItemStack output,
			Ingredient... inputs) {
		recipeOutput.accept(ResourceLocation.fromNamespaceAndPath("slimefun", "smeltery/" + name),
				new SmelteryRecipe(List.of(inputs), false, List.of(), 0, 0, output), null);
	}

	/**
	 * Wraps the input item in an Ingredient and the output in a default ItemStack of count one, so
	 * each crushing recipe written here yields exactly one item.
	 */
	private static void crushingRecipe(RecipeOutput recipeOutput, String name, ItemLike input, ItemLike output) {
		recipeOutput.accept(
				ResourceLocation.fromNamespaceAndPath("slimefun", "crushing/" + name),
				new CrushingRecipe(Ingredient.of(input), new ItemStack(output)), null);
	}
}
