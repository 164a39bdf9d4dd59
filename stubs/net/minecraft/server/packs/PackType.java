// Stand-in of Minecraft (not the real game): plain, written from the mod's callers.
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES, SERVER_DATA
}
