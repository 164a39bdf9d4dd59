// Stand-in of Minecraft (not the real game): plain loot entry naming one item, with its functions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Keeps only an item and its functions, while Minecraft's LootItem also carries entry conditions,
 * a weight and a quality.
 */
public class LootItem extends LootPoolEntryContainer {
    private final Item item;
    private final List<LootItemFunction> functions;

    LootItem(Item item, List<LootItemFunction> functions) {
        this.item = item;
        this.functions = functions;
    }

    public static Single lootTableItem(ItemLike item) {
        return new Single(new LootItem(item.asItem(), new ArrayList<>()));
    }

    @Override
    public void createItemStack(Consumer<ItemStack> output, LootContext context) {
        ItemStack stack = new ItemStack(item);
        for (LootItemFunction function : functions) {
            stack = function.apply(stack, context);
        }
        output.accept(stack);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", BuiltInRegistries.ITEM.getKey(item).toString());
        if (!functions.isEmpty()) {
            json.add("functions", LootItemCondition.array(functions, LootItemFunction::toJson));
        }
        return json;
    }

    public record Single(LootItem entry) implements Builder<Single> {
        public Single apply(LootItemFunction function) {
            entry.functions.add(function);
            return this;
        }

        @Override
        public LootPoolEntryContainer build() {
            return entry;
        }
    }
}
