/*
 * Registers the mod's block entity types under the "slimefun" namespace through one deferred
 * register. Each entry pairs an entity constructor with the single block it may sit on, and is
 * created lazily when the register fires. register(bus) must be called for the register to run,
 * and each entity constructor calls its own type supplier's get(), so no entity can be built
 * before that registration has happened.
 */
package com.rentebex.slimefunmod.block.entity;

import com.rentebex.slimefunmod.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocksEntities {
    /**
     * Every type below is created only after this register is attached to the bus in
     * register(bus).
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "slimefun");

    /**
     * The lambda runs at registration time, so ModBlocks.MAKESHIFT_SMELTERY must already be
     * registered; build(null) passes no data-fixer type.
     */
    public static final Supplier<BlockEntityType<MakeshiftSmelteryEntity>> MAKESHIFT_SMELTERY_BE =
            BLOCK_ENTITIES.register("makeshift_smeltery_be",
                    () -> BlockEntityType.Builder.of(MakeshiftSmelteryEntity::new,
                            ModBlocks.MAKESHIFT_SMELTERY.get()).build(null));

    public static final Supplier<BlockEntityType<JuicerEntity>> JUICER_BE =
            BLOCK_ENTITIES.register("juicer_be",
                    () -> BlockEntityType.Builder.of(JuicerEntity::new,
                            ModBlocks.JUICER.get()).build(null));

    public static final Supplier<BlockEntityType<OreWasherEntity>> ORE_WASHER_BE =
            BLOCK_ENTITIES.register("ore_washer_be",
                    () -> BlockEntityType.Builder.of(OreWasherEntity::new,
                            ModBlocks.ORE_WASHER.get()).build(null));

    public static final Supplier<BlockEntityType<SmelteryEntity>> SMELTERY_BE =
            BLOCK_ENTITIES.register("smeltery_be",
                    () -> BlockEntityType.Builder.of(SmelteryEntity::new,
                            ModBlocks.SMELTERY.get()).build(null));

    public static final Supplier<BlockEntityType<OutputChestEntity>> OUTPUT_CHEST_BE =
            BLOCK_ENTITIES.register("output_chest_be",
                    () -> BlockEntityType.Builder.of(OutputChestEntity::new,
                            ModBlocks.OUTPUT_CHEST.get()).build(null));

    public static final Supplier<BlockEntityType<ReinforcedSpawnerEntity>> REINFORCED_SPAWNER_BE =
            BLOCK_ENTITIES.register("reinforced_spawner_be",
                    () -> BlockEntityType.Builder.of(ReinforcedSpawnerEntity::new,
                            ModBlocks.REINFORCED_SPAWNER.get()).build(null));

    public static final Supplier<BlockEntityType<BrokenSpawnerEntity>> BROKEN_SPAWNER_BE =
            BLOCK_ENTITIES.register("broken_spawner_be",
                    () -> BlockEntityType.Builder.of(BrokenSpawnerEntity::new,
                            ModBlocks.BROKEN_SPAWNER.get()).build(null));

    /**
     * Must be given the mod event bus during mod construction; until then, every supplier above
     * has no value.
     */
    public static void register(IEventBus bus) {
        BLOCK_ENTITIES.register(bus);
    }
}
