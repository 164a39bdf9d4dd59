/*
 * A spawner block that renders its own model and creates a ReinforcedSpawnerEntity at each
 * position. Unlike the broken spawner, it returns a ticker, so the entity's spawner runs every
 * tick. The codec rebuilds the block from its properties alone.
 */
package com.rentebex.slimefunmod.block.custom;

import com.mojang.serialization.MapCodec;
import com.rentebex.slimefunmod.block.entity.ModBlocksEntities;
import com.rentebex.slimefunmod.block.entity.ReinforcedSpawnerEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A working spawner; SpawnerCaptureHandler lets it drop itself, data included.
 */
public class ReinforcedSpawnerBlock extends BaseEntityBlock {
    public static final MapCodec<ReinforcedSpawnerBlock> CODEC = simpleCodec(ReinforcedSpawnerBlock::new);

    public ReinforcedSpawnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock would otherwise render nothing, since its default shape is invisible.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The entity owns the BaseSpawner that the ticker and the renderer both use.
        return new ReinforcedSpawnerEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // One ticker on both sides: the server spawns, the client spins the mob and shows particles.
        return createTickerHelper(type, ModBlocksEntities.REINFORCED_SPAWNER_BE.get(), ReinforcedSpawnerEntity::tick);
    }
}
