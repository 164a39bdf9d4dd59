// Stand-in of Minecraft (not the real game): plain receiver of game packets on the client.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
