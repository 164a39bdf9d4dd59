// Stand-in of Minecraft (not the real game): plain random chance condition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemRandomChanceCondition(float probability) implements LootItemCondition {
    public static LootItemCondition.Builder randomChance(float probability) {
        return () -> new LootItemRandomChanceCondition(probability);
    }

    @Override
    public boolean test(LootContext context) {
        return context.random().nextFloat() < probability;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.json("condition", "minecraft:random_chance");
        json.addProperty("chance", probability);
        return json;
    }
}
