package com.rentebex.slimefunmod.item;

import com.rentebex.slimefunmod.config.BeheadingConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Which head the Sword of Beheading drops for each entity type: the vanilla heads, plus mappings
 * registered at run time (from the config). A later mapping for the same type replaces the
 * earlier one.
 */
public final class BeheadingHeadRegistry {
    private static final Map<EntityType<?>, Item> HEADS = new HashMap<>();

    static {
        HEADS.put(EntityType.ZOMBIE, Items.ZOMBIE_HEAD);
        HEADS.put(EntityType.SKELETON, Items.SKELETON_SKULL);
        HEADS.put(EntityType.WITHER_SKELETON, Items.WITHER_SKELETON_SKULL);
        HEADS.put(EntityType.CREEPER, Items.CREEPER_HEAD);
        HEADS.put(EntityType.PIGLIN, Items.PIGLIN_HEAD);
        HEADS.put(EntityType.ENDER_DRAGON, Items.DRAGON_HEAD);
    }

    private BeheadingHeadRegistry() {
    }

    /**
     * Returns false, registering nothing, when either id is malformed or names no registered
     * entity type or item.
     */
    public static boolean register(String entityId, String itemId) {
        ResourceLocation entityKey = ResourceLocation.tryParse(entityId);
        ResourceLocation itemKey = ResourceLocation.tryParse(itemId);
        if (entityKey == null || itemKey == null
                || !BuiltInRegistries.ENTITY_TYPE.containsKey(entityKey)
                || !BuiltInRegistries.ITEM.containsKey(itemKey)) {
            return false;
        }
        HEADS.put(BuiltInRegistries.ENTITY_TYPE.get(entityKey), BuiltInRegistries.ITEM.get(itemKey));
        return true;
    }

    public static Optional<Item> getHead(EntityType<?> type) {
        return Optional.ofNullable(HEADS.get(type));
    }

    public static void applyConfiguredMappings() {
        BeheadingConfig.applyMappings();
    }
}
