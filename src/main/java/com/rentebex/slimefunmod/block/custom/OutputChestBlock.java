package com.rentebex.slimefunmod.block.custom;

import com.mojang.serialization.MapCodec;
import com.rentebex.slimefunmod.block.entity.ModBlocksEntities;
import com.rentebex.slimefunmod.block.entity.OutputChestEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A chest (menu, facing, contents dropped on removal, all from ChestBlock) whose block entity is
 * OutputChestEntity.
 */
public class OutputChestBlock extends ChestBlock {
    public static final MapCodec<OutputChestBlock> CODEC = simpleCodec(OutputChestBlock::new);

    public OutputChestBlock(BlockBehaviour.Properties properties) {
        super(properties, () -> ModBlocksEntities.OUTPUT_CHEST_BE.get());
    }

    @Override
    public MapCodec<? extends ChestBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new OutputChestEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The client keeps the chest's lid animation; the server pulls items from the machines beside it.
        return level.isClientSide()
                ? super.getTicker(level, state, type)
                : createTickerHelper(type, ModBlocksEntities.OUTPUT_CHEST_BE.get(), OutputChestEntity::serverTick);
    }
}
