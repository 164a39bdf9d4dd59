// Stand-in of Minecraft (not the real game): plain NBT element.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = 10;

    Tag copy();
}
