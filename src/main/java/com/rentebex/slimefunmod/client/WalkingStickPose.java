/*
 * Changes how a player holding either walking stick in the main hand is drawn while standing
 * still. Just before the player renders, the main arm is straightened to hang down with a slight
 * sideways tilt. Players who are moving, airborne or swinging keep the normal pose.
 */
package com.rentebex.slimefunmod.client;

import com.rentebex.slimefunmod.item.ModItems;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;

@EventBusSubscriber(modid = "slimefun", value = Dist.CLIENT)
public final class WalkingStickPose {
    private WalkingStickPose() {}

    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
        Player player = event.getEntity();
        ItemStack held = player.getMainHandItem();
        if (!(held.is(ModItems.GRANDMAS_WALKING_STICK.get())
                || held.is(ModItems.GRANDPAS_WALKING_STICK.get()))) {
            return;
        }
        // A squared horizontal speed above 0.0001, which is a speed above 0.01 blocks per tick,
        // counts as moving.
        if (!player.onGround() || player.getDeltaMovement().horizontalDistanceSqr() > 0.0001D || player.swinging) {
            return;
        }

        PlayerModel<?> model = event.getRenderer().getModel();
        ModelPart arm = player.getMainArm() == HumanoidArm.RIGHT ? model.rightArm : model.leftArm;
        arm.xRot = 0f;
        arm.yRot = 0f;
        // The tilt sign is mirrored between right and left arms, so either main arm tilts the same
        // way relative to the body.
        arm.zRot = player.getMainArm() == HumanoidArm.RIGHT ? -0.08f : 0.08f;
    }
}
