// Stand-in of Minecraft (not the real game): the client's view of a level, sharing the server level's blocks, block entities and entities.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(Level serverLevel) {
        super(true, serverLevel);
    }
}
