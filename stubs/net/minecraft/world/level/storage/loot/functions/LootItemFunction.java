// Stand-in of Minecraft (not the real game): plain loot function, with the JSON forms of the functions the stand-in knows.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.*;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface LootItemFunction {
    ItemStack apply(ItemStack stack, LootContext context);

    JsonObject toJson();

    // Host: the "functions" array of an entry.
    static List<LootItemFunction> fromJson(JsonObject owner) {
        List<LootItemFunction> functions = new ArrayList<>();
        for (JsonElement element : owner.has("functions") ? owner.getAsJsonArray("functions") : new JsonArray()) {
            JsonObject json = element.getAsJsonObject();
            String type = json.get("function").getAsString();
            functions.add(switch (type) {
                case "minecraft:set_count" -> new SetItemCountFunction(json.get("count").getAsInt(), LootItemCondition.fromJson(json));
                case "minecraft:explosion_decay" -> new ApplyExplosionDecay();
                default -> throw new IllegalArgumentException("Unknown loot function " + type);
            });
        }
        return functions;
    }
}
