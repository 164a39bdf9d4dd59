/*
 * Ties the juicer machine to JuicerEntity. MachineBlock supplies facing, menu opening and removal
 * handling. This class creates a JuicerEntity at each position, ticks it through JuicerEntity.tick
 * and, on removal, asks it to drop its own items.
 */
package com.rentebex.slimefunmod.block.custom;

import com.mojang.serialization.MapCodec;
import com.rentebex.slimefunmod.block.entity.ModBlocksEntities;
import com.rentebex.slimefunmod.block.entity.JuicerEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Juicer extends MachineBlock {
    /**
     * The codec rebuilds the block from its properties alone.
     */
    public static final MapCodec<Juicer> CODEC = simpleCodec(Juicer::new);

    public Juicer(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new JuicerEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper returns null unless the requested type is JUICER_BE, so only the
        // juicer's own entity gets this ticker, on client and server alike.
        return createTickerHelper(type, ModBlocksEntities.JUICER_BE.get(), JuicerEntity::tick);
    }

    /**
     * The cast relies on the entity at this position being the JuicerEntity made by
     * newBlockEntity. MachineBlock calls this only when the block changes to a different block.
     */
    @Override
    protected void dropContents(Level level, BlockPos pos, BlockEntity machine) {
        ((JuicerEntity) machine).dropContents();
    }
}
