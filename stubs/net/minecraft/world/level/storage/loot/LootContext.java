// Stand-in of Minecraft (not the real game): plain loot context: the roll's random source and the broken block's state, if any.
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public record LootContext(RandomSource random, @Nullable BlockState blockState) {
}
