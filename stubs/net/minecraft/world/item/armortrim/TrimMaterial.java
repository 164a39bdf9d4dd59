// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.world.item.armortrim;

public class TrimMaterial {
}
