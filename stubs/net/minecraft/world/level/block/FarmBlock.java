// Stand-in of Minecraft (not the real game): plain farmland; a living entity's fall may trample it to dirt unless FarmlandTrampleEvent is cancelled.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class FarmBlock extends Block {
    public FarmBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        BlockState dirt = Blocks.DIRT.defaultBlockState();
        if (!level.isClientSide && entity instanceof LivingEntity && level.random.nextFloat() < fallDistance - 0.5F
                && !NeoForge.EVENT_BUS.post(new BlockEvent.FarmlandTrampleEvent(level, pos, dirt, fallDistance, entity)).isCanceled()) {
            level.setBlock(pos, dirt, Block.UPDATE_ALL);
        }
    }
}
