// Stand-in of Minecraft (not the real game): plain loot pool entry.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolEntryContainer {
    public interface Builder<T extends Builder<T>> {
        LootPoolEntryContainer build();
    }
}
