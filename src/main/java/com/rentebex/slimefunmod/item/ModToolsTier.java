/*
 * Defines a tool tier for each of the mod's metals as a SimpleTier. Each tier combines a tag of
 * blocks it cannot harvest for drops, durability, mining speed, attack damage bonus,
 * enchantability and a repair ingot supplier.
 */
package com.rentebex.slimefunmod.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModToolsTier {
    /**
     * Cobalt shares iron's harvest tag but has 1800 uses and 15.0 speed. The supplier defers
     * reading ModItems until a repair ingredient is asked for.
     */
    public static final Tier COBALT = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 1800, 15.0f, 2.0f, 12,
            () -> Ingredient.of(ModItems.COBALT_INGOT));
    /**
     * Tin alone uses the stone-level tag, so blocks needing iron or better give it no drops.
     */
    public static final Tier TIN = new SimpleTier(BlockTags.INCORRECT_FOR_STONE_TOOL, 180, 5.2f, 1.5f, 10,
            () -> Ingredient.of(ModItems.TIN_INGOT));
    public static final Tier LEAD = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 450, 5.6f, 2.2f, 12,
            () -> Ingredient.of(ModItems.LEAD_INGOT));
    public static final Tier SILVER = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 450, 6.3f, 1.2f, 12,
            () -> Ingredient.of(ModItems.SILVER_INGOT));
    public static final Tier ALUMINUM = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 180, 5.8f, 1.8f, 12,
            () -> Ingredient.of(ModItems.ALUMINUM_INGOT));
    public static final Tier ZINC = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 210, 5.9f, 1.9f, 12,
            () -> Ingredient.of(ModItems.ZINC_INGOT));
    public static final Tier MAGNESIUM = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 320, 6.3f, 2.1f, 14,
            () -> Ingredient.of(ModItems.MAGNESIUM_INGOT));
}
