// Stand-in of Minecraft (not the real game): plain value with a name used in data.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
