// Stand-in of Minecraft (not the real game): plain network packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
