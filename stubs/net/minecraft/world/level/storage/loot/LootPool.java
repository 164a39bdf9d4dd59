// Stand-in of Minecraft (not the real game): plain loot pool: a name, entries and conditions.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Loot pool with a fixed single roll; its builder has no rolls setting, unlike Minecraft's
 * setRolls.
 */
public class LootPool {
    private final String name;
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;

    private LootPool(String name, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions) {
        this.name = name;
        this.entries = entries;
        this.conditions = conditions;
    }

    public String getName() {
        return name;
    }

    // Stand-in: one roll; the entry is picked evenly when the pool's conditions pass.
    public void addRandomItems(Consumer<ItemStack> output, LootContext context) {
        if (!entries.isEmpty() && conditions.stream().allMatch(condition -> condition.test(context))) {
            entries.get(context.random().nextInt(entries.size())).createItemStack(output, context);
        }
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (name != null) {
            json.addProperty("name", name);
        }
        json.addProperty("rolls", 1.0);
        json.addProperty("bonus_rolls", 0.0);
        json.add("entries", LootItemCondition.array(entries, LootPoolEntryContainer::toJson));
        if (!conditions.isEmpty()) {
            json.add("conditions", LootItemCondition.array(conditions, LootItemCondition::toJson));
        }
        return json;
    }

    /**
     * Ignores rolls, bonus_rolls and functions, unlike Minecraft, which reads them, so every pool
     * read here rolls once.
     */
    public static LootPool fromJson(JsonObject json) {
        List<LootPoolEntryContainer> entries = new ArrayList<>();
        json.getAsJsonArray("entries").forEach(entry -> entries.add(LootPoolEntryContainer.fromJson(entry.getAsJsonObject())));
        return new LootPool(json.has("name") ? json.get("name").getAsString() : null, entries, LootItemCondition.fromJson(json));
    }

    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        private String name;
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        public LootPool build() {
            return new LootPool(name, entries, conditions);
        }
    }
}
