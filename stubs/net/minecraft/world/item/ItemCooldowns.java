// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    public void addCooldown(Item item, int ticks) {
        endTicks.put(item, tickCount + ticks);
    }

    public boolean isOnCooldown(Item item) {
        return endTicks.getOrDefault(item, 0) > tickCount;
    }

    public void tick() {
        tickCount++;
        // The game also calls an end-of-cooldown hook here.
        endTicks.values().removeIf(end -> end <= tickCount);
    }
}
