// Stand-in of Minecraft (not the real game): plain player abilities; instabuild is creative mode.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
