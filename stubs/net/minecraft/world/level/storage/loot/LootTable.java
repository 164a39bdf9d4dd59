// Stand-in of Minecraft (not the real game): plain loot table: its pools, written and read as the game's JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import com.mojang.logging.LogUtils;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;

/**
 * Loot table holding its pools in the order they were added.
 */
public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    /**
     * Accepts a pool whose name is already in the table, unlike NeoForge, which throws on a
     * duplicate.
     */
    public void addPool(LootPool pool) {
        pools.add(pool);
    }

    public static Builder lootTable() {
        return new Builder();
    }

    public List<ItemStack> getRandomItems(LootContext context) {
        List<ItemStack> items = new ArrayList<>();
        pools.forEach(pool -> pool.addRandomItems(items::add, context));
        return items;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Writes minecraft:block for every table, unlike the game, whose type follows the table's
        // parameter set.
        json.addProperty("type", "minecraft:block");
        json.add("pools", LootItemCondition.array(pools, LootPool::toJson));
        return json;
    }

    // Host: reads every data/<namespace>/loot_table/*.json, posts LootTableLoadEvent and registers the table; a bad file is logged and left out.
    public static void loadAll() {
        Registry<LootTable> registry = BuiltInRegistries.registry(Registries.LOOT_TABLE);
        for (Map.Entry<ResourceLocation, JsonElement> file : FileToIdConverter.json("loot_table").listJson()) {
            try {
                LootTable table = new LootTable();
                for (JsonElement pool : file.getValue().getAsJsonObject().getAsJsonArray("pools")) {
                    table.addPool(LootPool.fromJson(pool.getAsJsonObject()));
                }
                if (!NeoForge.EVENT_BUS.post(new LootTableLoadEvent(file.getKey(), table)).isCanceled()) {
                    registry.register(file.getKey(), table);
                }
            } catch (RuntimeException e) {
                LogUtils.getLogger().error("Couldn't parse loot table {}: {}", file.getKey(), e.getMessage());
            }
        }
    }

    public static class Builder {
        private final LootTable table = new LootTable();

        public Builder withPool(LootPool.Builder pool) {
            table.addPool(pool.build());
            return this;
        }

        public LootTable build() {
            return table;
        }
    }
}
