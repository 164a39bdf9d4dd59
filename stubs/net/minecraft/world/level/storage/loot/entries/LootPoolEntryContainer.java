// Stand-in of Minecraft (not the real game): plain loot pool entry.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolEntryContainer {
    public abstract void createItemStack(Consumer<ItemStack> output, LootContext context);

    public abstract JsonObject toJson();

    public static LootPoolEntryContainer fromJson(JsonObject json) {
        // Only minecraft:item parses and other types throw, though Minecraft also reads empty, tag
        // and alternatives entries.
        if (!json.get("type").getAsString().equals("minecraft:item")) {
            throw new IllegalArgumentException("Unknown loot entry type " + json.get("type"));
        }
        return new LootItem(BuiltInRegistries.ITEM.get(ResourceLocation.parse(json.get("name").getAsString())), LootItemFunction.fromJson(json));
    }

    public interface Builder<T extends Builder<T>> {
        LootPoolEntryContainer build();
    }
}
