/*
 * Creates deferred registers for recipe serializers and recipe types in the "slimefun" namespace.
 * It adds six machine recipe kinds, each with a serializer and a type under the same path name.
 * register must attach both registers to the mod event bus, or the holders below never get bound
 * values. Each type is an anonymous RecipeType whose toString returns its path, so printing a type
 * shows that name rather than a default object string.
 */
package com.rentebex.slimefunmod.recipe;

import com.rentebex.slimefunmod.recipe.crushing.CrushingRecipe;
import com.rentebex.slimefunmod.recipe.juicer.JuicerRecipe;
import com.rentebex.slimefunmod.recipe.orewasher.OreWasherRecipe;
import com.rentebex.slimefunmod.recipe.panning.PanningRecipe;
import com.rentebex.slimefunmod.recipe.smelter.MakeshiftSmelteryRecipe;
import com.rentebex.slimefunmod.recipe.smelter.SmelteryRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes
{

    /**
     * Holds one serializer per recipe kind; entries are created only when this register fires on
     * the bus.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(
            Registries.RECIPE_SERIALIZER,
            "slimefun"
    );
    /**
     * Holds the matching recipe types; each recipe class returns its entry from getType.
     */
    public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "slimefun");

    /**
     * The constructor reference acts as the supplier, so the serializer is built at registration
     * time, not when the class loads. The same pattern repeats for every serializer below.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<MakeshiftSmelteryRecipe>> MAKESHIFT_SMELTERY_SERIALIZER = SERIALIZERS.register(
            "makeshift_smeltery",
            MakeshiftSmelteryRecipe.Serializer::new
    );

    /**
     * Registered under the same path as its serializer, so recipe JSON and lookups use one name
     * per machine.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<MakeshiftSmelteryRecipe>> MAKESHIFT_SMELTERY_TYPE = TYPES.register(
            "makeshift_smeltery",
            () -> new RecipeType<MakeshiftSmelteryRecipe>()
            {

                @Override
                public String toString()
                {
                    return "makeshift_smeltery";
                }
            }
    );

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<SmelteryRecipe>> SMELTERY_SERIALIZER = SERIALIZERS.register(
            "smeltery",
            SmelteryRecipe.Serializer::new
    );

    /**
     * Same serializer-and-type pairing as above, here for the smeltery.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<SmelteryRecipe>> SMELTERY_TYPE = TYPES.register(
            "smeltery",
            () -> new RecipeType<SmelteryRecipe>()
            {

                @Override
                public String toString()
                {
                    return "smeltery";
                }
            }
    );

    /**
     * The juicer entries follow the same pattern.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<JuicerRecipe>> JUICER_SERIALIZER = SERIALIZERS.register(
            "juicer",
            JuicerRecipe.Serializer::new
    );

    public static final DeferredHolder<RecipeType<?>, RecipeType<JuicerRecipe>> JUICER_TYPE = TYPES.register(
            "juicer",
            () -> new RecipeType<JuicerRecipe>()
            {

                @Override
                public String toString()
                {
                    return "juicer";
                }
            }
    );

    /**
     * The panning entries follow the same pattern. The ore washer reuses PanningRecipe.Output for
     * its results.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<PanningRecipe>> PANNING_SERIALIZER = SERIALIZERS.register(
            "panning",
            PanningRecipe.Serializer::new
    );

    public static final DeferredHolder<RecipeType<?>, RecipeType<PanningRecipe>> PANNING_TYPE = TYPES.register(
            "panning",
            () -> new RecipeType<PanningRecipe>()
            {

                @Override
                public String toString()
                {
                    return "panning";
                }
            }
    );

    /**
     * The ore washer serializer and type, used by OreWasherRecipe.getSerializer and getType.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<OreWasherRecipe>> ORE_WASHER_SERIALIZER = SERIALIZERS.register(
            "ore_washer",
            OreWasherRecipe.Serializer::new
    );

    public static final DeferredHolder<RecipeType<?>, RecipeType<OreWasherRecipe>> ORE_WASHER_TYPE = TYPES.register(
            "ore_washer",
            () -> new RecipeType<OreWasherRecipe>()
            {

                @Override
                public String toString()
                {
                    return "ore_washer";
                }
            }
    );

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<CrushingRecipe>> CRUSHING_SERIALIZER = SERIALIZERS.register(
            "crushing",
            CrushingRecipe.Serializer::new
    );

    /**
     * The crushing entries follow the same pattern; CrushingRecipeInput supplies their single
     * input stack.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<CrushingRecipe>> CRUSHING_TYPE = TYPES.register(
            "crushing",
            () -> new RecipeType<CrushingRecipe>()
            {

                @Override
                public String toString()
                {
                    return "crushing";
                }
            }
    );

    /**
     * Call this once, during mod construction, with the mod event bus. Both registers need it,
     * because serializers and types are separate registries.
     */
    public static void register(IEventBus eventBus)
    {
        SERIALIZERS.register(eventBus);
        TYPES.register(eventBus);
    }
}
