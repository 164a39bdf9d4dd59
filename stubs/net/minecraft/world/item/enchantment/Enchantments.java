// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Enchantments {
    public static final ResourceKey<Enchantment> SILK_TOUCH = register("silk_touch");
    public static final ResourceKey<Enchantment> LOOTING = register("looting");

    private static ResourceKey<Enchantment> register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        // Also puts an empty Enchantment into a built-in registry; Minecraft's only creates the
        // key, and enchantments come from data.
        BuiltInRegistries.registry(Registries.ENCHANTMENT).register(id, new Enchantment());
        return ResourceKey.create(Registries.ENCHANTMENT, id);
    }
}
