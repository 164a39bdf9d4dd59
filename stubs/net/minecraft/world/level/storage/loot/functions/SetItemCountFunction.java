// Stand-in of Minecraft (not the real game): plain set-count function with a constant count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Count is a fixed int that is never added, while Minecraft uses a number provider and an add
 * flag.
 */
public record SetItemCountFunction(int count, List<LootItemCondition> conditions) implements LootItemFunction {
    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        return conditions.stream().allMatch(condition -> condition.test(context)) ? stack.copyWithCount(count) : stack;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = LootItemCondition.json("function", "minecraft:set_count");
        json.addProperty("count", count);
        json.addProperty("add", false);
        json.add("conditions", LootItemCondition.array(conditions, LootItemCondition::toJson));
        return json;
    }
}
