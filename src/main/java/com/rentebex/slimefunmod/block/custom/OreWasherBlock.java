/*
 * The ore washer machine. It keeps MachineBlock's menu and removal handling but changes placement.
 * Each position gets an OreWasherEntity, ticked through OreWasherEntity.tick; on removal that
 * entity drops its own items.
 */
package com.rentebex.slimefunmod.block.custom;

import com.mojang.serialization.MapCodec;
import com.rentebex.slimefunmod.block.entity.ModBlocksEntities;
import com.rentebex.slimefunmod.block.entity.OreWasherEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class OreWasherBlock extends MachineBlock {
    /**
     * The codec rebuilds the block from its properties alone.
     */
    public static final MapCodec<OreWasherBlock> CODEC = simpleCodec(OreWasherBlock::new);

    public OreWasherBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    /**
     * This reverses MachineBlock's placement: a player looking east places a washer with FACING
     * east, where other machines would face west.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The blockstate turns the model by the facing itself (no opposite), so the player's own
        // direction puts the front towards the player.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new OreWasherEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Ticks only entities of type ORE_WASHER_BE, on client and server alike.
        return createTickerHelper(type, ModBlocksEntities.ORE_WASHER_BE.get(), OreWasherEntity::tick);
    }

    /**
     * The cast relies on the entity at this position being the OreWasherEntity that newBlockEntity
     * creates.
     */
    @Override
    protected void dropContents(Level level, BlockPos pos, BlockEntity machine) {
        ((OreWasherEntity) machine).dropContents();
    }
}
