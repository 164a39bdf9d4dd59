// Stand-in of Minecraft (not the real game): plain level access.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
}
