// Stand-in of Minecraft (not the real game): plain block sounds.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

public class SoundType {
    public static final SoundType STONE = new SoundType(SoundEvents.STONE_STEP);
    public static final SoundType METAL = new SoundType(SoundEvents.METAL_STEP);
    private final SoundEvent stepSound;

    public SoundType(SoundEvent stepSound) {
        this.stepSound = stepSound;
    }

    public SoundEvent getStepSound() {
        return stepSound;
    }
}
