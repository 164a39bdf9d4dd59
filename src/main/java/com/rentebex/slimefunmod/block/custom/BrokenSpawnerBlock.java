/*
 * A spawner-like block that renders its model and creates a BrokenSpawnerEntity at each position.
 * It overrides no ticker, so that entity is never ticked and nothing spawns. The codec rebuilds
 * the block from its properties alone.
 */
package com.rentebex.slimefunmod.block.custom;

import com.mojang.serialization.MapCodec;
import com.rentebex.slimefunmod.block.entity.BrokenSpawnerEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A captured spawner that spawns nothing. Its block entity only keeps the spawner's data, which
 * SpawnerCaptureHandler saves into the dropped item.
 */
public class BrokenSpawnerBlock extends BaseEntityBlock {
    public static final MapCodec<BrokenSpawnerBlock> CODEC = simpleCodec(BrokenSpawnerBlock::new);

    public BrokenSpawnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock defaults to an invisible render shape, so without this override the
        // block would have no drawn model.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The entity holds the captured spawner data, read from and written to the block's saved
        // tag.
        return new BrokenSpawnerEntity(pos, state);
    }
}
