// Stand-in of Minecraft (not the real game): plain furnace: input, fuel and result slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class FurnaceBlockEntity extends BaseContainerBlockEntity {
    public FurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.FURNACE, pos, state, 3);
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        return slot != 2;
    }
}
