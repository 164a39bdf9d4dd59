/*
 * The smeltery machine. To MachineBlock's facing it adds a LIT state that starts false, and each
 * position gets a SmelteryEntity ticked through SmelteryEntity.tick. Unlike the other machines, it
 * drops its contents itself: on removal it walks every slot of the entity's item handler and
 * throws each stack into the world.
 */
package com.rentebex.slimefunmod.block.custom;

import com.mojang.serialization.MapCodec;
import com.rentebex.slimefunmod.block.entity.ModBlocksEntities;
import com.rentebex.slimefunmod.block.entity.SmelteryEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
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
import net.neoforged.neoforge.items.IItemHandler;

public class Smeltery extends MachineBlock {
    public static final MapCodec<Smeltery> CODEC = simpleCodec(Smeltery::new);
    /**
     * A second boolean state beside FACING, registered in createBlockStateDefinition below.
     */
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public Smeltery(BlockBehaviour.Properties properties) {
        super(properties);
        // This builds on the north-facing default from MachineBlock and adds LIT = false.
        registerDefaultState(defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING is listed again because this replaces MachineBlock's state definition.
        builder.add(FACING, LIT);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SmelteryEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Ticks only SMELTERY_BE entities, and does so on both sides.
        return createTickerHelper(type, ModBlocksEntities.SMELTERY_BE.get(), SmelteryEntity::tick);
    }

    @Override
    protected void dropContents(Level level, BlockPos pos, BlockEntity machine) {
        // Grid and output all drop at the block's corner, server side only.
        if (!level.isClientSide()) {
            // The cast relies on the entity here being the SmelteryEntity that newBlockEntity
            // creates. The slot count comes from the handler, so it covers all of its slots.
            IItemHandler handler = ((SmelteryEntity) machine).getItemHandler();
            for (int slot = 0; slot < handler.getSlots(); slot++) {
                // Coordinates are the block's minimum corner, not its centre. For an empty slot,
                // dropItemStack spawns nothing.
                Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), handler.getStackInSlot(slot));
            }
        }
    }
}
