// Stand-in of Minecraft (not the real game): plain survives-explosion condition; the stand-in's drops never come from explosions.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.LootContext;

public record ExplosionCondition() implements LootItemCondition {
    @Override
    public boolean test(LootContext context) {
        return true;
    }

    @Override
    public JsonObject toJson() {
        return LootItemCondition.json("condition", "minecraft:survives_explosion");
    }
}
