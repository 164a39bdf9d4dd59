package com.rentebex.slimefunmod.block.custom;

import com.mojang.serialization.MapCodec;
import com.rentebex.slimefunmod.block.entity.MakeshiftSmelteryEntity;
import com.rentebex.slimefunmod.block.entity.ModBlocksEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

public class MakeshiftSmeltery extends BaseEntityBlock {
    public static final MapCodec<MakeshiftSmeltery> CODEC = simpleCodec(MakeshiftSmeltery::new);
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * Kept in step with the heat below by MakeshiftSmelteryEntity.tick.
     */
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public MakeshiftSmeltery(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(LIT, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, LIT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The front faces the placing player.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MakeshiftSmelteryEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return createTickerHelper(type, ModBlocksEntities.MAKESHIFT_SMELTERY_BE.get(), MakeshiftSmelteryEntity::tick);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The server opens the menu; the position goes into the buffer the client menu reads.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof MakeshiftSmelteryEntity smeltery) {
            player.openMenu(smeltery, pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A LIT change keeps the block, so only a real removal drops the contents.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof MakeshiftSmelteryEntity smeltery) {
            smeltery.drops();
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
