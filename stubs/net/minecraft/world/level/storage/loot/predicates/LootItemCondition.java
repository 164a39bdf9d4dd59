// Stand-in of Minecraft (not the real game): plain loot condition, with the JSON forms of the conditions the stand-in knows.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition {
    boolean test(LootContext context);

    JsonObject toJson();

    // Host: the "conditions" array of a pool, entry or function.
    static List<LootItemCondition> fromJson(JsonObject owner) {
        List<LootItemCondition> conditions = new ArrayList<>();
        for (JsonElement element : owner.has("conditions") ? owner.getAsJsonArray("conditions") : new JsonArray()) {
            JsonObject json = element.getAsJsonObject();
            String type = json.get("condition").getAsString();
            // Only random_chance, survives_explosion and block_state_property parse here and any
            // other type throws, while Minecraft also reads types such as match_tool and
            // table_bonus.
            conditions.add(switch (type) {
                case "minecraft:random_chance" -> new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
                case "minecraft:survives_explosion" -> new ExplosionCondition();
                case "minecraft:block_state_property" -> {
                    Map<String, String> properties = new HashMap<>();
                    json.getAsJsonObject("properties").entrySet().forEach(e -> properties.put(e.getKey(), e.getValue().getAsString()));
                    yield new LootItemBlockStatePropertyCondition(BuiltInRegistries.BLOCK.get(ResourceLocation.parse(json.get("block").getAsString())), properties);
                }
                default -> throw new IllegalArgumentException("Unknown loot condition " + type);
            });
        }
        return conditions;
    }

    static JsonObject json(String key, String type) {
        JsonObject json = new JsonObject();
        json.addProperty(key, type);
        return json;
    }

    static <T> JsonArray array(List<T> values, Function<T, JsonObject> toJson) {
        JsonArray array = new JsonArray();
        values.forEach(value -> array.add(toJson.apply(value)));
        return array;
    }

    /**
     * Minecraft's builder also offers invert and or, but this one only builds.
     */
    @FunctionalInterface
    interface Builder {
        LootItemCondition build();
    }
}
