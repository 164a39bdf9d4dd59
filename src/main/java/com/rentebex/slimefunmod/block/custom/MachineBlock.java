/*
 * Base for the horizontal machines. The constructor and state definition add a FACING property
 * that defaults to north, and placement turns the front toward the placing player. Using the block
 * on the server opens whatever menu its block entity provides. Removal first asks the subclass to
 * drop its contents, and only then lets the parent remove the block entity. Subclasses that add
 * state properties override createBlockStateDefinition and have to list FACING again.
 */
package com.rentebex.slimefunmod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The machine blocks: facing the placing player, opening their block entity's menu on use and
 * dropping its contents when removed.
 */
public abstract class MachineBlock extends BaseEntityBlock {
    /**
     * Only the four horizontal directions, so a machine never faces up or down.
     */
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    protected MachineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every subclass state starts facing north. Subclasses that add properties set their own
        // defaults on top of this state.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The player's horizontal direction is where they look, so its opposite points the front
        // back at them. For example, a player looking north places a machine that faces south.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The server opens the menu; the position goes into the buffer the client menu reads.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof MenuProvider machine) {
            // The overload that takes a position writes it into the opening buffer.
            player.openMenu(machine, pos);
        }
        // sidedSuccess gives SUCCESS on the client, so the arm swings, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A LIT change keeps the block, so only a real removal drops the contents.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof BlockEntity machine) {
            // This runs before super.onRemove, which removes the block entity, so the inventory
            // can still be read here.
            dropContents(level, pos, machine);
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    /**
     * Each subclass drops whatever inventory its own entity holds.
     */
    protected abstract void dropContents(Level level, BlockPos pos, BlockEntity machine);
}
