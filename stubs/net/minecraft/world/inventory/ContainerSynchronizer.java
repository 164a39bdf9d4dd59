// Stand-in of Minecraft (not the real game): plain sink for a server menu's data changes (the host points it at the client menu).
package net.minecraft.world.inventory;

@FunctionalInterface
public interface ContainerSynchronizer {
    void sendDataChange(AbstractContainerMenu menu, int id, int value);
}
