// Stand-in of GeckoLib (not the real GeckoLib).
package software.bernie.geckolib.animatable.client;

import java.util.*;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

import software.bernie.geckolib.animatable.GeoItem;

public interface GeoRenderProvider {
    GeoRenderProvider DEFAULT = new GeoRenderProvider() {
    };

    // The provider a GeoItem hands to createGeoRenderer, asked for once per item.
    static GeoRenderProvider of(ItemStack stack) {
        return of(stack.getItem());
    }

    static GeoRenderProvider of(Item item) {
        return Providers.BY_ITEM.computeIfAbsent(item, i -> {
            GeoRenderProvider[] provider = {DEFAULT};
            if (i instanceof GeoItem geoItem) {
                geoItem.createGeoRenderer(p -> provider[0] = p);
            }
            return provider[0];
        });
    }

    default <T extends LivingEntity> HumanoidModel<?> getGeoArmorRenderer(T livingEntity, ItemStack itemStack,
            EquipmentSlot equipmentSlot, HumanoidModel<T> original) {
        return null;
    }

    final class Providers {
        static final Map<Item, GeoRenderProvider> BY_ITEM = new HashMap<>();
    }
}
