/*
 * Boots the mod once and checks that content is registered under the slimefun namespace in each
 * registry it uses: items with their expected classes, blocks, block entity types, menus, recipe
 * types and serializers, and data components. It also checks that exactly one creative tab is
 * added, that the item count reaches a floor, and that the common config file is written with the
 * beheading section.
 */
package com.rentebex.slimefunmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rentebex.slimefunmod.item.custom.weapons.IcyBow;
import java.nio.file.Files;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import org.junit.jupiter.api.Test;
import standin.Start;

class LoadingTest {
    /**
     * Builds an id in the slimefun namespace.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("slimefun", path);
    }

    @Test
    void startRegistersEverythingByIdAndWritesTheConfig() throws Exception {
        Start.boot();
        assertInstanceOf(IcyBow.class, BuiltInRegistries.ITEM.get(id("ice_bow")));
        assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(id("juicer")));
        assertNotNull(BuiltInRegistries.BLOCK.get(id("smeltery")));
        assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("juicer_be")));
        assertNotNull(BuiltInRegistries.MENU.get(id("ore_washer_menu")));
        assertNotNull(BuiltInRegistries.RECIPE_TYPE.get(id("juicer")));
        assertNotNull(BuiltInRegistries.RECIPE_SERIALIZER.get(id("crushing")));
        assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.get(id("soulbound")));
        assertEquals(1, BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream()
                .filter(key -> key.getNamespace().equals("slimefun")).count());
        long items = BuiltInRegistries.ITEM.keySet().stream().filter(key -> key.getNamespace().equals("slimefun")).count();
        // 203 + 23 = 226 is only a lower bound, so adding items keeps this passing; the actual
        // count goes into the failure message.
        assertTrue(items >= 203 + 23, "items: " + items);
        String config = Files.readString(Start.configDir().resolve("slimefun-common.toml"));
        assertTrue(config.contains("[sword_of_beheading]") && config.contains("extraHeadMappings"), config);
    }
}
