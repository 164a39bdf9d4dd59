/*
 * Registers the mod's item data component types in the vanilla data component registry under the
 * "slimefun" namespace. It has one entry, a boolean soulbound flag. register attaches the deferred
 * register to a bus, and the entry exists only after that.
 */
package com.rentebex.slimefunmod.component;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    /**
     * get on SOULBOUND is only valid after this register has run its registration.
     */
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "slimefun");

    /**
     * Saved with the stack and sent to clients, so the soulbound tooltip shows there too.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> SOULBOUND =
            DATA_COMPONENT_TYPES.register("soulbound", () -> DataComponentType.<Boolean>builder()
                    .persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL).build());

    /**
     * Must be given the bus on which registration events fire, or SOULBOUND is never created.
     */
    public static void register(IEventBus eventBus) {
        DATA_COMPONENT_TYPES.register(eventBus);
    }
}
