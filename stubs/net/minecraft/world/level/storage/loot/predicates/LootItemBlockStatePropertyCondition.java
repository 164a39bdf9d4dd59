// Stand-in of Minecraft (not the real game): plain block state condition: the broken block and its property values by name.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemBlockStatePropertyCondition(Block block, Map<String, String> properties) implements LootItemCondition {
    @Override
    public boolean test(LootContext context) {
        // Values match only as exact strings, while Minecraft's property predicates also allow
        // ranges.
        return context.blockState() != null && context.blockState().is(block) && properties.entrySet().stream()
                .allMatch(p -> context.blockState().getValues().entrySet().stream().anyMatch(
                        v -> v.getKey().getName().equals(p.getKey()) && v.getValue().toString().equalsIgnoreCase(p.getValue())));
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.json("condition", "minecraft:block_state_property");
        json.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
        JsonObject values = new JsonObject();
        properties.forEach(values::addProperty);
        json.add("properties", values);
        return json;
    }
}
