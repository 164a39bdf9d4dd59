/*
 * The makeshift smeltery machine. To MachineBlock's facing it adds a LIT state that starts false.
 * Each position gets a MakeshiftSmelteryEntity, which is ticked through its static tick and drops
 * its own items when the block is removed.
 */
package com.rentebex.slimefunmod.block.custom;

import com.mojang.serialization.MapCodec;
import com.rentebex.slimefunmod.block.entity.ModBlocksEntities;
import com.rentebex.slimefunmod.block.entity.MakeshiftSmelteryEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class MakeshiftSmeltery extends MachineBlock {
    /**
     * The codec rebuilds the block from its properties alone.
     */
    public static final MapCodec<MakeshiftSmeltery> CODEC = simpleCodec(MakeshiftSmeltery::new);
    /**
     * Kept in step with the heat below by MakeshiftSmelteryEntity.tick.
     */
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public MakeshiftSmeltery(BlockBehaviour.Properties properties) {
        super(properties);
        // defaultBlockState already faces north from MachineBlock's constructor, so this only adds
        // LIT = false on top.
        registerDefaultState(defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // This replaces MachineBlock's definition, so FACING must be listed again. Without it,
        // setting FACING in MachineBlock's constructor would throw.
        builder.add(FACING, LIT);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MakeshiftSmelteryEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returns a ticker only for MAKESHIFT_SMELTERY_BE, and it runs on both sides.
        return createTickerHelper(type, ModBlocksEntities.MAKESHIFT_SMELTERY_BE.get(), MakeshiftSmelteryEntity::tick);
    }

    /**
     * The cast relies on the entity here being the MakeshiftSmelteryEntity that newBlockEntity
     * creates.
     */
    @Override
    protected void dropContents(Level level, BlockPos pos, BlockEntity machine) {
        ((MakeshiftSmelteryEntity) machine).dropContents();
    }
}
