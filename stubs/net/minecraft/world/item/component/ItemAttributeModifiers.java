// Stand-in of Minecraft (not the real game).
package net.minecraft.world.item.component;

public class ItemAttributeModifiers {
}
