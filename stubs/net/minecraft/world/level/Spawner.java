// Stand-in of Minecraft (not the real game): plain spawner helpers.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public interface Spawner {
    // The name of the entity in the item's block entity data under key/entity/id, or null.
    @Nullable
    static Component getSpawnEntityDisplayName(ItemStack stack, String key) {
        CustomData data = stack.getOrDefault(DataComponents.BLOCK_ENTITY_DATA, CustomData.EMPTY);
        ResourceLocation id = ResourceLocation.tryParse(data.copyTag().getCompound(key).getCompound("entity").getString("id"));
        return id == null || !BuiltInRegistries.ENTITY_TYPE.containsKey(id) ? null
                : Component.translatable(BuiltInRegistries.ENTITY_TYPE.get(id).getDescriptionId());
    }
}
