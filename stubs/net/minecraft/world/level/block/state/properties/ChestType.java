// Stand-in of Minecraft (not the real game): plain chest halves.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum ChestType implements StringRepresentable {
    SINGLE,
    LEFT,
    RIGHT;

    @Override
    public String getSerializedName() {
        return name().toLowerCase();
    }
}
