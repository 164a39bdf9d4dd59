// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSources(RegistryAccess registries) {
    }

    public DamageSource magic() {
        return new DamageSource("magic", null, null);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource("player", player, player);
    }
}
