// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public static void setBlockEntityData(ItemStack stack, BlockEntityType<?> type, CompoundTag tag) {
        if (tag.equals(new CompoundTag())) {
            stack.remove(DataComponents.BLOCK_ENTITY_DATA);
        } else {
            CompoundTag data = tag.copy();
            data.putString("id", BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type).toString());
            stack.set(DataComponents.BLOCK_ENTITY_DATA, CustomData.of(data));
        }
    }

    // Places the block beside the clicked face; the item's block entity data goes into the new block entity.
    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext place = new BlockPlaceContext(context);
        BlockState state = block.getStateForPlacement(place);
        Level level = context.getLevel();
        // Unlike Minecraft, this does not check whether the block may be placed or entities block
        // the spot, and it makes no setPlacedBy call and plays no sound.
        if (state == null || !level.setBlock(place.getClickedPos(), state, Block.UPDATE_ALL)) {
            return InteractionResult.PASS;
        }
        ItemStack stack = context.getItemInHand();
        CustomData data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
        BlockEntity blockEntity = level.getBlockEntity(place.getClickedPos());
        if (data != null && blockEntity != null) {
            blockEntity.loadCustomOnly(data.copyTag(), level.registryAccess());
        }
        stack.consume(1, context.getPlayer());
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public String getDescriptionId() {
        return block.getDescriptionId();
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        block.appendHoverText(stack, context, tooltip, flag);
    }
}
