package com.rentebex.slimefunmod.item.custom.tools;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

/**
 * The shovel counterpart of {@link ExplosivePickaxe}; the break handler uses that class's helpers
 * for both.
 */
public class ExplosiveShovel extends ShovelItem {
    public ExplosiveShovel(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
