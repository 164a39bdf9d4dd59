package com.rentebex.slimefunmod.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Spawner;
import net.minecraft.world.level.block.Block;

/**
 * {@link BlockItem} for spawners that shows the spawned mob type in its
 * tooltip, falling back to the pig when no spawn data is present.
 */
public class SpawnerBlockItem extends BlockItem {

    /**
     * Registers the item for the given spawner block.
     */
    public SpawnerBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        Component mobName = Spawner.getSpawnEntityDisplayName(stack, "SpawnData");
        // A stack without a "SpawnData" entry yields null, so the pig fallback keeps the mob-type
        // line on every spawner stack.
        if (mobName == null) {
            mobName = Component.translatable(EntityType.PIG.getDescriptionId());
        }

        tooltip.add(Component.translatable("tooltip.slimefun.spawner_type", mobName));
        // The spawned-mob line is added before the inherited tooltip lines, so it always appears
        // first.
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
