package com.rentebex.slimefunmod.block.entity;

import com.rentebex.slimefunmod.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A spawner block entity: its BaseSpawner keeps the spawn data (saved under the vanilla keys, so
 * the "SpawnData" the item tooltip reads is there) and spawns on the server tick.
 */
public class ReinforcedSpawnerEntity extends BlockEntity {
    private final BaseSpawner spawner = new BaseSpawner() {
        @Override
        public void broadcastEvent(Level level, BlockPos pos, int eventId) {
            // Reaches triggerEvent on the client, which resets the client's spawn delay.
            level.blockEvent(pos, ModBlocks.REINFORCED_SPAWNER.get(), eventId, 0);
        }
    };

    public ReinforcedSpawnerEntity(BlockPos pos, BlockState state) {
        super(ModBlocksEntities.REINFORCED_SPAWNER_BE.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, ReinforcedSpawnerEntity blockEntity) {
        if (level instanceof ServerLevel serverLevel) {
            blockEntity.spawner.serverTick(serverLevel, pos);
        } else {
            blockEntity.spawner.clientTick(level, pos);
        }
    }

    public BaseSpawner getSpawner() {
        return spawner;
    }

    @Override
    public boolean triggerEvent(int id, int type) {
        return spawner.onEventTriggered(level, id) || super.triggerEvent(id, type);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        spawner.load(level, worldPosition, tag);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        spawner.save(tag);
    }

    /**
     * The client needs the spawn data to draw the mob inside.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return saveCustomOnly(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
