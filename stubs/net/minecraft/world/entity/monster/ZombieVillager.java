// Stand-in of Minecraft (not the real game): plain zombie villager: a golden apple while weakened starts the cure (the conversion itself never finishes).
package net.minecraft.world.entity.monster;

import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ZombieVillager extends Zombie {
    private boolean converting;

    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) {
        super(type, level);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (stack.is(Items.GOLDEN_APPLE) && hasEffect(MobEffects.WEAKNESS)) {
            stack.consume(1, player);
            converting = true;
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    public boolean isConverting() {
        return converting;
    }
}
