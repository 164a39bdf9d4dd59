// Stand-in of Minecraft (not the real game): plain mob spawner: while a player is near it counts down, then spawns its entity around it (no spawn rules).
package net.minecraft.world.level;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class BaseSpawner {
    private int spawnDelay = 20;
    private CompoundTag spawnData = new CompoundTag();
    private double spin;
    private double oSpin;
    private int minSpawnDelay = 200;
    private int maxSpawnDelay = 800;
    private int spawnCount = 4;
    private int maxNearbyEntities = 6;
    private int requiredPlayerRange = 16;
    private int spawnRange = 4;
    @Nullable
    private Entity displayEntity;

    public abstract void broadcastEvent(Level level, BlockPos pos, int eventId);

    private Optional<EntityType<?>> entityType() {
        ResourceLocation id = ResourceLocation.tryParse(spawnData.getCompound("entity").getString("id"));
        return id == null ? Optional.empty() : BuiltInRegistries.ENTITY_TYPE.getOptional(id);
    }

    private boolean isNearPlayer(Level level, BlockPos pos) {
        // Any player whose box meets a cube of requiredPlayerRange around the block counts, alive
        // or not; Minecraft looks for a living player within that distance of the block's centre.
        return !level.getEntitiesOfClass(Player.class, new AABB(pos).inflate(requiredPlayerRange)).isEmpty();
    }

    public void setEntityId(EntityType<?> type, @Nullable Level level, RandomSource random, BlockPos pos) {
        CompoundTag entity = new CompoundTag();
        entity.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
        spawnData = new CompoundTag();
        spawnData.put("entity", entity);
        displayEntity = null;
    }

    public void clientTick(Level level, BlockPos pos) {
        if (isNearPlayer(level, pos)) {
            oSpin = spin;
            spin = (spin + 1000.0 / (spawnDelay + 200.0)) % 360.0;
            if (spawnDelay > 0) {
                spawnDelay--;
            }
        }
    }

    public void serverTick(ServerLevel level, BlockPos pos) {
        if (!isNearPlayer(level, pos)) {
            return;
        }
        if (spawnDelay > 0) {
            spawnDelay--;
            return;
        }
        EntityType<?> type = entityType().orElse(null);
        RandomSource random = level.getRandom();
        AABB area = new AABB(pos).inflate(spawnRange);
        for (int i = 0; type != null && i < spawnCount; i++) {
            Entity entity = type.create(level);
            if (entity == null || level.getEntitiesOfClass(Entity.class, area, e -> e.getType() == type).size() >= maxNearbyEntities) {
                break;
            }
            entity.moveTo(pos.getX() + 0.5 + (random.nextDouble() - random.nextDouble()) * spawnRange,
                    pos.getY() + random.nextInt(3) - 1, pos.getZ() + 0.5 + (random.nextDouble() - random.nextDouble()) * spawnRange);
            level.addFreshEntity(entity);
        }
        // Draws from min to max inclusive; Minecraft draws from min up to max minus one, or uses
        // min when max is not above it.
        spawnDelay = minSpawnDelay + random.nextInt(maxSpawnDelay - minSpawnDelay + 1);
        broadcastEvent(level, pos, 1);
    }

    public boolean onEventTriggered(Level level, int id) {
        if (id != 1) {
            return false;
        }
        if (level.isClientSide) {
            spawnDelay = minSpawnDelay;
        }
        return true;
    }

    @Nullable
    public Entity getOrCreateDisplayEntity(Level level, BlockPos pos) {
        if (displayEntity == null) {
            displayEntity = entityType().map(type -> (Entity) type.create(level)).orElse(null);
        }
        return displayEntity;
    }

    public double getSpin() {
        return spin;
    }

    public double getoSpin() {
        return oSpin;
    }

    public void load(@Nullable Level level, BlockPos pos, CompoundTag tag) {
        spawnDelay = tag.getInt("Delay");
        if (tag.contains("SpawnData")) {
            spawnData = tag.getCompound("SpawnData");
            displayEntity = null;
        }
        if (tag.contains("MinSpawnDelay")) {
            minSpawnDelay = tag.getInt("MinSpawnDelay");
            maxSpawnDelay = tag.getInt("MaxSpawnDelay");
            spawnCount = tag.getInt("SpawnCount");
        }
        if (tag.contains("MaxNearbyEntities")) {
            maxNearbyEntities = tag.getInt("MaxNearbyEntities");
            requiredPlayerRange = tag.getInt("RequiredPlayerRange");
        }
        if (tag.contains("SpawnRange")) {
            spawnRange = tag.getInt("SpawnRange");
        }
    }

    public CompoundTag save(CompoundTag tag) {
        // These counts and delays are stored as ints here; Minecraft writes them as shorts.
        tag.putInt("Delay", spawnDelay);
        tag.putInt("MinSpawnDelay", minSpawnDelay);
        tag.putInt("MaxSpawnDelay", maxSpawnDelay);
        tag.putInt("SpawnCount", spawnCount);
        tag.putInt("MaxNearbyEntities", maxNearbyEntities);
        tag.putInt("RequiredPlayerRange", requiredPlayerRange);
        tag.putInt("SpawnRange", spawnRange);
        tag.put("SpawnData", spawnData.copy());
        return tag;
    }
}
