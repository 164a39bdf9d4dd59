// Stand-in of Minecraft (not the real game): plain loot entry naming one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolEntryContainer {
    private final Item item;

    private LootItem(Item item) {
        this.item = item;
    }

    public static Builder<?> lootTableItem(ItemLike item) {
        return new Single(new LootItem(item.asItem()));
    }

    private record Single(LootItem entry) implements Builder<Single> {
        @Override
        public LootPoolEntryContainer build() {
            return entry;
        }
    }
}
