/*
 * Armor item rendered through GeckoLib: createGeoRenderer gives GeckoLib a provider that builds
 * one FarmerBootsRenderer the first time a wearer is drawn and returns that same instance on every
 * later call, whatever entity, stack, slot or original model is passed. The instance cache made at
 * construction holds GeckoLib's per-animatable state and is handed back by
 * getAnimatableInstanceCache, while registerControllers adds nothing to it.
 */
package com.rentebex.slimefunmod.item.custom;

import com.rentebex.slimefunmod.client.renderer.FarmerBootsRenderer;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Boots drawn on the wearer by GeckoLib through {@link FarmerBootsRenderer}. They have no
 * animations. Keeping farmland from being trampled is done in ModGameplayEvents.
 */
public class FarmerBootsItem extends ArmorItem implements GeoItem {
    /**
     * Made with this item as the animatable, so there is one cache for the item object, shared by
     * every stack of it.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public FarmerBootsItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            // Built on first use, on the client only.
            private FarmerBootsRenderer renderer;

            @Override
            public <T extends LivingEntity> HumanoidModel<?> getGeoArmorRenderer(@Nullable T livingEntity, ItemStack itemStack,
                    @Nullable EquipmentSlot equipmentSlot, @Nullable HumanoidModel<T> original) {
                if (this.renderer == null) {
                    this.renderer = new FarmerBootsRenderer();
                }
                // The arguments aren't read, so a null entity, slot or original model still gives
                // the same renderer.
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
