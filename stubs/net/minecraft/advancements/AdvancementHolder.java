// Stand-in of Minecraft (not the real game).
package net.minecraft.advancements;

public final class AdvancementHolder {
}
