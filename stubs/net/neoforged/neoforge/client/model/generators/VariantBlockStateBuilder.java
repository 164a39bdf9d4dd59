// Stand-in of NeoForge (not the real loader): plain, written from the mod's callers.
package net.neoforged.neoforge.client.model.generators;

import java.util.function.Function;
import net.minecraft.world.level.block.state.BlockState;

public class VariantBlockStateBuilder {
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        return this;
    }
}
