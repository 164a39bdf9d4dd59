/*
 * Plain item that adds no behaviour to the base Item, built from the given properties.
 */
package com.rentebex.slimefunmod.item.custom.magical;

import net.minecraft.world.item.Item;

public class SoulboundRune extends Item {
    public SoulboundRune(Properties properties) {
        super(properties);
    }
}
