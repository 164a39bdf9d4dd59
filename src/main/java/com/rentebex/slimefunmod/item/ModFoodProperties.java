/*
 * Defines the hunger, saturation and eating effects of each of the mod's foods as static constants
 * built once when the class loads. Each constant goes through the FoodProperties builder.
 * Nutrition sets the hunger points restored, and the saturation modifier scales the saturation
 * gained. fast() shortens eating time, and each effect has a chance of being applied when the food
 * is eaten.
 */
package com.rentebex.slimefunmod.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoodProperties {
    /**
     * Levitation lasts 20 * 3 = 60 ticks, which is three seconds at 20 ticks per second, and the
     * 1.0f chance applies it every time the cookie is eaten.
     */
    public static final FoodProperties DIET_COOKIE = new FoodProperties.Builder()
            .nutrition(2).saturationModifier(0.3f)
            .effect(new MobEffectInstance(MobEffects.LEVITATION, 20 * 3), 1.0f)
            .fast()
            .build();

    public static final FoodProperties KELP_COOKIE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(0.3f)
            .fast()
            .build();

    public static final FoodProperties FORTUNE_COOKIE = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(0.3f)
            .fast()
            .build();

    /**
     * Saturation gained is nutrition times modifier times two, so 9 * 0.9 * 2 = 16.2, the most of
     * any jerky here.
     */
    public static final FoodProperties BEEF_JERKY = new FoodProperties.Builder()
            .nutrition(9).saturationModifier(0.9f)
            .build();

    public static final FoodProperties PORK_JERKY = new FoodProperties.Builder()
            .nutrition(9).saturationModifier(0.9f)
            .build();

    public static final FoodProperties CHICKEN_JERKY = new FoodProperties.Builder()
            .nutrition(7).saturationModifier(0.7f)
            .build();

    public static final FoodProperties MUTTON_JERKY = new FoodProperties.Builder()
            .nutrition(7).saturationModifier(0.8f)
            .build();

    public static final FoodProperties FISH_JERKY = new FoodProperties.Builder()
            .nutrition(6).saturationModifier(0.7f)
            .build();

    public static final FoodProperties MONSTER_JERKY = new FoodProperties.Builder()
            .nutrition(5).saturationModifier(0.3f)
            .build();

    public static final FoodProperties APPLE_JUICE = new FoodProperties.Builder()
            .nutrition(4).saturationModifier(0.9f)
            .fast()
            .build();

    public static final FoodProperties CARROT_JUICE = new FoodProperties.Builder()
            .nutrition(3).saturationModifier(0.85f)
            .fast()
            .build();

    public static final FoodProperties MELON_JUICE = new FoodProperties.Builder()
            .nutrition(4).saturationModifier(0.7f)
            .fast()
            .build();

    public static final FoodProperties PUMPKIN_JUICE = new FoodProperties.Builder()
            .nutrition(6).saturationModifier(0.9f)
            .fast()
            .build();
    
    public static final FoodProperties SWEET_BERRY_JUICE = new FoodProperties.Builder()
            .nutrition(4).saturationModifier(0.8f)
            .fast()
            .build();
    
    /**
     * Regeneration lasts 100 ticks (five seconds) and absorption lasts 2400 ticks (two minutes).
     * alwaysEdible lets it be drunk on a full hunger bar, and the 1.4f modifier gives 6 * 1.4 * 2
     * = 16.8 saturation.
     */
    public static final FoodProperties GOLDEN_APPLE_JUICE = new FoodProperties.Builder()
            .nutrition(6).saturationModifier(1.4f)
            .effect(new MobEffectInstance(MobEffects.REGENERATION, 20 * 5), 1.0f)
            .effect(new MobEffectInstance(MobEffects.ABSORPTION, 20 * 120), 1.0f)
            .alwaysEdible()
            .fast()
            .build();

    /**
     * Amplifiers count from 0, so amplifier 4 is Speed V, lasting 600 ticks (thirty seconds).
     */
    public static final FoodProperties MAGIC_SUGAR = new FoodProperties.Builder()
            .nutrition(1).saturationModifier(0.1f)
            .effect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 20 * 30, 4), 1.0f)
            .alwaysEdible()
            .fast()
            .build();
}
