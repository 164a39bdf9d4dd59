/*
 * Connects the mod's machine recipes to the JEI recipe viewer: it declares six JEI recipe types,
 * builds a display category for each, marks the machine block or tool that performs each one, and
 * fills every category from the client's recipe manager. The static RecipeType constants are the
 * shared state that ties these steps together, since the category, its catalyst and its recipe
 * list meet only through the same constant. Recipes are read from the client connection, so they
 * appear only while the client has a connection.
 */
package com.rentebex.slimefunmod.compat.jei;

import com.rentebex.slimefunmod.block.ModBlocks;
import com.rentebex.slimefunmod.item.ModItems;
import com.rentebex.slimefunmod.recipe.ModRecipes;
import com.rentebex.slimefunmod.recipe.crushing.CrushingRecipe;
import com.rentebex.slimefunmod.recipe.juicer.JuicerRecipe;
import com.rentebex.slimefunmod.recipe.orewasher.OreWasherRecipe;
import com.rentebex.slimefunmod.recipe.panning.PanningRecipe;
import com.rentebex.slimefunmod.recipe.smelter.MakeshiftSmelteryRecipe;
import com.rentebex.slimefunmod.recipe.smelter.SmelteryRecipe;

import java.util.List;
import java.util.stream.IntStream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public final class SlimeFunJeiPlugin implements IModPlugin {
    private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("slimefun", "jei_plugin");
    /**
     * Each constant is created once under the "slimefun" namespace and reused in all three
     * registration methods, so a category, its catalysts and its recipes must use the same
     * constant or JEI will not match them.
     */
    private static final RecipeType<MakeshiftSmelteryRecipe> MAKESHIFT = type("makeshift_smeltery", MakeshiftSmelteryRecipe.class);
    private static final RecipeType<SmelteryRecipe> SMELTERY = type("smeltery", SmelteryRecipe.class);
    private static final RecipeType<JuicerRecipe> JUICER = type("juicer", JuicerRecipe.class);
    private static final RecipeType<PanningRecipe> PANNING = type("panning", PanningRecipe.class);
    private static final RecipeType<OreWasherRecipe> ORE_WASHER = type("ore_washer", OreWasherRecipe.class);
    private static final RecipeType<CrushingRecipe> CRUSHING = type("crushing", CrushingRecipe.class);

    /**
     * Fixes the namespace so callers pass only the path; the class argument limits each type to
     * one recipe class.
     */
    private static <T extends Recipe<?>> RecipeType<T> type(String id, Class<T> recipeClass) {
        return RecipeType.create("slimefun", id, recipeClass);
    }

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IGuiHelper gui = registration.getJeiHelpers().getGuiHelper();
        // Only the smeltery uses the crafting layout with a slot mapper; the makeshift smeltery
        // and crushing pass null for the mapper. Results are copied so the stacks JEI displays are
        // separate from the recipe's own. Panning passes no extra label, while the ore washer
        // labels only recipes that need more than one input item.
        registration.addRecipeCategories(
                new MachineRecipeCategory<>(gui, SMELTERY, "block.slimefun.smeltery",
                        ModBlocks.SMELTERY.get().asItem().getDefaultInstance(), SmelteryRecipe::getIngredients, recipe -> recipe.result().copy(),
                        MachineRecipeCategory.Layout.CRAFTING, SlimeFunJeiPlugin::smelteryInputPositions),
                new MachineRecipeCategory<>(gui, MAKESHIFT, "block.slimefun.makeshift_smeltery",
                        ModBlocks.MAKESHIFT_SMELTERY.get().asItem().getDefaultInstance(), MakeshiftSmelteryRecipe::getIngredients,
                        recipe -> recipe.output().copy(), MachineRecipeCategory.Layout.STONECUTTING, null),
                new MachineRecipeCategory<>(gui, CRUSHING, "category.slimefun.crushing",
                        ModItems.HERCULES_PICKAXE.get().getDefaultInstance(), CrushingRecipe::getIngredients, recipe -> recipe.result().copy(),
                        MachineRecipeCategory.Layout.STONECUTTING, null),
                new DropRecipeCategory<>(gui, PANNING, Component.translatable("block.slimefun.panning_machine"),
                        ModBlocks.PANNING_MACHINE.get().asItem().getDefaultInstance(), PanningRecipe::ingredient,
                        recipe -> recipe.results().stream().map(result -> new DropRecipeCategory.Drop(result.stack().copy(), result.chancePercent())).toList(),
                        recipe -> null),
                new DropRecipeCategory<>(gui, ORE_WASHER, Component.translatable("block.slimefun.ore_washer"),
                        ModBlocks.ORE_WASHER.get().asItem().getDefaultInstance(), OreWasherRecipe::ingredient,
                        recipe -> recipe.results().stream().map(result -> new DropRecipeCategory.Drop(result.stack().copy(), result.chancePercent())).toList(),
                        recipe -> recipe.inputCount() > 1 ? Component.translatable("category.slimefun.jei.input_count", recipe.inputCount()) : null),
                new JuicerRecipeCategory(gui)
        );
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalysts(MAKESHIFT, ModBlocks.MAKESHIFT_SMELTERY.get());
        registration.addRecipeCatalysts(SMELTERY, ModBlocks.SMELTERY.get());
        registration.addRecipeCatalysts(JUICER, ModBlocks.JUICER.get());
        registration.addRecipeCatalysts(PANNING, ModBlocks.PANNING_MACHINE.get());
        registration.addRecipeCatalysts(ORE_WASHER, ModBlocks.ORE_WASHER.get());
        // Crushing is tied to the pickaxe item, not to a block.
        registration.addRecipeCatalysts(CRUSHING, ModItems.HERCULES_PICKAXE.get());
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // With no connection there is no synced recipe manager, so the method returns early and
        // every category stays empty.
        ClientPacketListener connection = Minecraft.getInstance().getConnection();
        if (connection == null) {
            return;
        }

        RecipeManager recipes = connection.getRecipeManager();
        registration.addRecipes(MAKESHIFT, values(recipes.getAllRecipesFor(ModRecipes.MAKESHIFT_SMELTERY_TYPE.get())));
        registration.addRecipes(SMELTERY, values(recipes.getAllRecipesFor(ModRecipes.SMELTERY_TYPE.get())));
        registration.addRecipes(JUICER, values(recipes.getAllRecipesFor(ModRecipes.JUICER_TYPE.get())));
        registration.addRecipes(PANNING, values(recipes.getAllRecipesFor(ModRecipes.PANNING_TYPE.get())));
        registration.addRecipes(ORE_WASHER, values(recipes.getAllRecipesFor(ModRecipes.ORE_WASHER_TYPE.get())));
        registration.addRecipes(CRUSHING, values(recipes.getAllRecipesFor(ModRecipes.CRUSHING_TYPE.get())));
    }

    /**
     * Unwraps the recipe manager's holders into bare recipe objects, since the categories are
     * typed on the recipe classes.
     */
    private static <T extends Recipe<?>> List<T> values(List<RecipeHolder<T>> holders) {
        return holders.stream().map(RecipeHolder::value).toList();
    }

    /**
     * Maps each smeltery ingredient to a cell of a 3x3 grid numbered 0 to 8 row by row, so the
     * list is parallel to the recipe's ingredients.
     */
    private static List<Integer> smelteryInputPositions(SmelteryRecipe recipe) {
        if (!recipe.shaped()) {
            int count = recipe.ingredients().size();
            // A single shapeless ingredient goes in the centre cell.
            if (count == 1) {
                return List.of(4);
            }
            if (count <= 4) {
                // Two to four shapeless ingredients fill the top-left 2x2 square: indexes 0, 1, 2,
                // 3 become cells 0, 1, 3, 4, because every index above 1 skips cell 2. The index >
                // 3 term never applies here because count is at most 4.
                return IntStream.range(0, count).map(index -> index + (index > 1 ? 1 : 0) + (index > 3 ? 1 : 0)).boxed().toList();
            }
            // Five or more shapeless ingredients simply fill the cells in order.
            return IntStream.range(0, count).boxed().toList();
        }

        // Shaped patterns are centred, with integer division rounding odd leftovers down. For a
        // 2-wide, 1-high pattern the offsets are 0 across and 1 down, so slot 1 maps to (1/2 + 1)
        // * 3 + 1 % 2 + 0 = 4.
        int horizontalOffset = (3 - recipe.width()) / 2;
        int verticalOffset = (3 - recipe.height()) / 2;
        return recipe.slots().stream()
                .map(slot -> (slot / recipe.width() + verticalOffset) * 3 + slot % recipe.width() + horizontalOffset)
                .toList();
    }
}
