// Stand-in of Minecraft (not the real game).
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    /**
     * Registries are ignored; Minecraft resolves damage types from them.
     */
    public DamageSources(RegistryAccess registries) {
    }

    public DamageSource magic() {
        return new DamageSource("magic", null, null);
    }

    public DamageSource arrow(AbstractArrow arrow, Entity owner) {
        return new DamageSource("arrow", arrow, owner);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource("player", player, player);
    }
}
