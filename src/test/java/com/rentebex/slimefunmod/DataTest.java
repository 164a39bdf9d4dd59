/*
 * Integration tests for the mod's data layer, each run after Start.boot(). One test runs
 * Start.main in data mode into a temporary directory and checks the generated recipe, tag, loot
 * table, blockstate and model JSON. Another checks that recipes, tags and loot tables load on the
 * server, appear on the client and drive real recipe lookups and block drops. A third writes three
 * malformed recipe files beside the bundled recipes and expects a fresh load to skip them. The
 * last checks codec defaults, range limits and the constructor checks of the smeltery and ore
 * washer recipes.
 */
package com.rentebex.slimefunmod;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.serialization.JsonOps;
import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.item.ModItems;
import com.rentebex.slimefunmod.recipe.ModRecipes;
import com.rentebex.slimefunmod.recipe.juicer.JuicerRecipeInput;
import com.rentebex.slimefunmod.recipe.orewasher.OreWasherRecipe;
import com.rentebex.slimefunmod.recipe.panning.PanningRecipe;
import com.rentebex.slimefunmod.recipe.smelter.*;
import com.rentebex.slimefunmod.util.ModTags;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;
import standin.Start;

class DataTest {
    /**
     * Parses the file and writes it back as compact JSON, so the substring checks below match
     * whatever spacing the generator used; for example "type": "slimefun:juicer" becomes
     * "type":"slimefun:juicer".
     */
    private static String read(Path root, String file) throws Exception {
        return JsonParser.parseString(Files.readString(root.resolve(file))).toString();
    }

    private static JsonElement parse(String json) {
        // Lets JSON be written inline with single quotes; every apostrophe becomes a double quote,
        // so the text must not contain a literal one.
        return JsonParser.parseString(json.replace('\'', '"'));
    }

    /**
     * Looks up the juicer recipe for a single apple against Start.level and returns its result
     * item as text; orElseThrow fails the test if no recipe matches. It is used on both the server
     * and the client manager to show that they resolve the same result.
     */
    private static String juicerFor(RecipeManager manager) {
        return manager.getRecipeFor(ModRecipes.JUICER_TYPE.get(), new JuicerRecipeInput(new ItemStack(Items.APPLE)), Start.level)
                .orElseThrow().value().getResultItem(null).getItem().toString();
    }

    @Test
    void dataRunWritesRecipesTagsLootTablesStatesAndModels() throws Exception {
        Start.boot();
        Path out = Files.createTempDirectory("data");
        // Runs data generation with the temporary directory as output; every path read below is
        // relative to it.
        Start.main(new String[] {"data", out.toString()});
        assertTrue(read(out, "data/slimefun/recipe/juicer/apple.json").contains("\"type\":\"slimefun:juicer\""));
        assertTrue(read(out, "data/slimefun/recipe/makeshift_smeltery/gold_from_gold_dust.json").contains("slimefun:gold_dust"));
        assertTrue(read(out, "data/slimefun/recipe/makeshift_smeltery/iron_from_iron_dust.json").contains("slimefun:iron_dust"));
        // The four magnet ingredients fill grid slots 0 to 3: slots 0 to 2 are the whole first row
        // and slot 3 starts the second, which gives width 3 and height 2.
        assertTrue(read(out, "data/slimefun/recipe/smeltery/magnet.json").contains("\"slots\":[0,1,2,3],\"width\":3,\"height\":2"));
        assertTrue(read(out, "data/slimefun/recipe/panning/gravel.json").contains("\"chance_percent\":36.5"));
        assertTrue(read(out, "data/slimefun/recipe/ore_washer/sifted_ore.json").contains("\"chance_percent\":12.7"));
        assertTrue(read(out, "data/slimefun/recipe/magnesium_pickaxe.json").contains("minecraft:crafting_shaped"));
        assertTrue(read(out, "data/slimefun/tags/item/juicer_fuel.json").contains("minecraft:blue_ice"));
        assertTrue(read(out, "data/c/tags/item/ingots.json").contains("#c:ingots/tin"));
        // Every registered block must have a loot table file named by its registry path.
        ModBlocks.BLOCKS.getEntries().forEach(block -> assertTrue(Files.exists(out.resolve("data/slimefun/loot_table/blocks/" + block.getId().getPath() + ".json"))));
        assertTrue(read(out, "assets/slimefun/blockstates/juicer.json").contains("\"facing=east\":{\"model\":\"slimefun:block/juicer\",\"y\":90}"));
        // The tin helmet's item model must switch to the lapis trim model when the trim_type
        // predicate is 0.9.
        assertTrue(read(out, "assets/slimefun/models/item/tin_helmet.json").contains("{\"model\":\"slimefun:item/tin_helmet_lapis_trim\",\"predicate\":{\"minecraft:trim_type\":0.9}}"));
        assertTrue(read(out, "assets/slimefun/models/item/juicer.json").contains("\"parent\":\"slimefun:block/juicer\""));
    }

    @Test
    void recipesTagsAndLootTablesLoadFromDataAndReachTheClient() throws Exception {
        Start.boot();
        RecipeManager server = Start.level.getRecipeManager();
        // Four items inserted in front of nine empties make 13 entries. subList(0, 9) keeps the
        // items in slots 0 to 3 plus five empties, the same layout as the generated magnet recipe.
        List<ItemStack> grid = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
        grid.addAll(0, List.of(new ItemStack(ModItems.NICKEL_INGOT.get()), new ItemStack(ModItems.ALUMINUM_DUST.get()),
                new ItemStack(ModItems.IRON_DUST.get()), new ItemStack(ModItems.COBALT_INGOT.get())));
        assertEquals("slimefun:smeltery/magnet", server.getRecipeFor(ModRecipes.SMELTERY_TYPE.get(),
                new SmelteryRecipeInput(grid.subList(0, 9)), Start.level).orElseThrow().id().toString());
        // The client's manager comes from the connection. It must be a different object from the
        // server's, yet list the same recipe ids in the same order.
        RecipeManager client = Minecraft.getInstance().getConnection().getRecipeManager();
        assertNotSame(server, client);
        assertEquals(server.getRecipes().stream().map(RecipeHolder::id).toList(), client.getRecipes().stream().map(RecipeHolder::id).toList());
        assertEquals("slimefun:apple_juice", juicerFor(server));
        assertEquals("slimefun:apple_juice", juicerFor(client));
        assertTrue(client.getRecipes().stream().anyMatch(recipe -> recipe.value() instanceof ShapedRecipe));
        // Tags and loot tables must be loaded too: apple juice is in the drinks tag, and the
        // crimstone slab's loot table id resolves in the loot table registry.
        assertTrue(new ItemStack(ModItems.APPLE_JUICE.get()).is(ModTags.Items.DRINKS));
        assertNotNull(BuiltInRegistries.registry(Registries.LOOT_TABLE).get(ModBlocks.CRIMSTONE_SLAB.get().getLootTable().location()));
        BlockPos pos = new BlockPos(1, 64, 1);
        Start.level.setBlock(pos, ModBlocks.CRIMSTONE_SLAB.get().defaultBlockState(), 3);
        // With no entity and an empty tool, the placed slab must drop exactly one slab.
        assertEquals(List.of("1 slimefun:crimstone_slab"), Block.getDrops(Start.level.getBlockState(pos), Start.level, pos, null, null, ItemStack.EMPTY)
                .stream().map(stack -> stack.getCount() + " " + stack.getItem()).toList());
    }

    @Test
    void malformedRecipeFilesAreSkippedWhileTheRestLoad() throws Exception {
        Start.boot();
        // Writes into a "bad" folder next to the bundled juicer recipes on the classpath, so
        // loading the mod's recipe folder finds the three files.
        Path dir = Path.of(getClass().getClassLoader().getResource("data/slimefun/recipe/juicer").toURI()).resolveSibling("bad");
        Files.createDirectories(dir);
        // Three kinds of failure: a panning result chance of 101 percent, an unknown recipe type,
        // and a juicer whose ingredient is a number instead of an object.
        Files.writeString(dir.resolve("chance.json"), parse("{'type':'slimefun:panning','ingredient':{'item':'minecraft:gravel'},"
                + "'results':[{'item':{'id':'minecraft:flint'},'chance_percent':101}]}").toString());
        Files.writeString(dir.resolve("type.json"), parse("{'type':'slimefun:nothing'}").toString());
        Files.writeString(dir.resolve("field.json"), parse("{'type':'slimefun:juicer','ingredient':5}").toString());
        RecipeManager manager = new RecipeManager(null);
        try {
            manager.load();
        } finally {
            for (String name : List.of("chance.json", "type.json", "field.json", "")) {
                Files.delete(dir.resolve(name));
            }
        }
        // The booted level loaded its recipes before the bad files existed. An equal count
        // therefore means each malformed file was dropped and no good recipe was lost along with
        // it.
        assertEquals(Start.level.getRecipeManager().getRecipes().size(), manager.getRecipes().size());
    }

    @Test
    void codecRulesDefaultsRangesSmelteryReductionAndOreWasherChecks() throws Exception {
        Start.boot();
        // codec() turns the serializer's map codec into a codec that parses a whole JSON object.
        var washer = OreWasherRecipe.Serializer.CODEC.codec();
        String results = "'results':[{'item':{'id':'minecraft:flint'},'chance_percent':100}]}";
        // With input_count and random left out, the parsed recipe gets the defaults 1 and false,
        // and encoding does not write input_count back.
        OreWasherRecipe salt = washer.parse(JsonOps.INSTANCE, parse("{'ingredient':{'item':'minecraft:sand'}," + results)).getOrThrow();
        assertEquals(1, salt.inputCount());
        assertFalse(salt.random());
        assertFalse(washer.encodeStart(JsonOps.INSTANCE, salt).getOrThrow().getAsJsonObject().has("input_count"));
        // An input_count of 65 must fail to parse.
        assertTrue(washer.parse(JsonOps.INSTANCE, parse("{'ingredient':{'item':'minecraft:sand'},'input_count':65," + results)).isError());
        PanningRecipe.Output output = new PanningRecipe.Output(new ItemStack(Items.FLINT), 50);
        // The constructor also checks the number of outputs: two outputs for a non-random recipe
        // and eleven for a random one must both throw.
        assertThrows(IllegalArgumentException.class, () -> new OreWasherRecipe(Ingredient.of(Items.SAND), 1, false, List.of(output, output)));
        assertThrows(IllegalArgumentException.class, () -> new OreWasherRecipe(Ingredient.of(Items.SAND), 1, true, Collections.nCopies(11, output)));
        // A width of 4 must be rejected even though only slot 0 is used.
        assertTrue(SmelteryRecipe.Serializer.CODEC.codec().parse(JsonOps.INSTANCE, parse("{'ingredients':[{'item':'minecraft:flint'}],"
                + "'shaped':true,'slots':[0],'width':4,'height':1,'result':{'id':'minecraft:flint'}}")).isError());
        // The recipe is built from a nine-cell shaped grid with only cell 5 filled and no slots or
        // size given. The constructor fills these in, so the first slot is 5 and the size is 3 by
        // 3.
        List<Ingredient> cells = new ArrayList<>(Collections.nCopies(9, Ingredient.EMPTY));
        cells.set(5, Ingredient.of(Items.GOLD_INGOT));
        SmelteryRecipe reduced = new SmelteryRecipe(cells, true, List.of(), 0, 0, new ItemStack(Items.DIAMOND));
        assertEquals(List.of(5, 3, 3), List.of(reduced.slots().getFirst(), reduced.width(), reduced.height()));
    }
}
