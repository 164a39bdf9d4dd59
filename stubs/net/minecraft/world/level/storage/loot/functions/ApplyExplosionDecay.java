// Stand-in of Minecraft (not the real game): plain explosion decay; the stand-in's drops never come from explosions, so the stack stays.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record ApplyExplosionDecay() implements LootItemFunction {
    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        return stack;
    }

    @Override
    public JsonObject toJson() {
        return LootItemCondition.json("function", "minecraft:explosion_decay");
    }
}
