// Stand-in of Minecraft (not the real game): registers the vanilla entries by loading their holder classes.
package net.minecraft.server;

public class Bootstrap {
    private static final String[] HOLDERS = {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
            "net.minecraft.world.entity.EntityType", "net.minecraft.world.effect.MobEffects", "net.minecraft.sounds.SoundEvents",
            "net.minecraft.core.particles.ParticleTypes", "net.minecraft.core.component.DataComponents",
            "net.minecraft.world.item.crafting.RecipeType", "net.minecraft.world.item.crafting.RecipeSerializer",
            "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.world.inventory.MenuType"};

    public static void bootStrap() {
        for (String holder : HOLDERS) {
            try {
                // Loading a class runs its static initializer only once, so repeat calls register
                // nothing twice.
                Class.forName(holder);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
