/*
 * Plain item that adds no behaviour to the base Item, built from the given properties.
 */
package com.rentebex.slimefunmod.item.custom.magical;

import net.minecraft.world.item.Item;

public class MagicalZombiePills extends Item {
    public MagicalZombiePills(Properties properties) {
        super(properties);
    }
}
