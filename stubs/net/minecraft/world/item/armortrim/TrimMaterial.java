// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item.armortrim;

public class TrimMaterial {
}
