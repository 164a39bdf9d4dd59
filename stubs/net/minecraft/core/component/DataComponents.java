// Stand-in of Minecraft (not the real game): plain vanilla item data components, registered under their vanilla ids.
package net.minecraft.core.component;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.*;

public class DataComponents {
    public static final DataComponentType<CustomData> BLOCK_ENTITY_DATA = register("block_entity_data");
    public static final DataComponentType<ResolvableProfile> PROFILE = register("profile");

    private static <T> DataComponentType<T> register(String name) {
        return BuiltInRegistries.DATA_COMPONENT_TYPE.register(ResourceLocation.withDefaultNamespace(name), DataComponentType.<T>builder().build());
    }
}
