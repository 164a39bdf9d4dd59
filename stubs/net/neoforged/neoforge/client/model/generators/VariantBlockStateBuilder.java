// Stand-in of NeoForge (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class VariantBlockStateBuilder {
    private final Block owner;
    final JsonObject variants = new JsonObject();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            String key = state.getValues().entrySet().stream().sorted(Comparator.comparing(e -> e.getKey().getName()))
                    .map(e -> e.getKey().getName() + "=" + e.getValue().toString().toLowerCase(Locale.ROOT)).collect(Collectors.joining(","));
            // Only the first model of the array is written, and only its model and Y rotation.
            // NeoForge writes every returned model as a weighted list for that variant.
            ConfiguredModel model = mapper.apply(state)[0];
            JsonObject variant = new JsonObject();
            variant.addProperty("model", model.model.getLocation().toString());
            if (model.rotationY != 0) {
                variant.addProperty("y", model.rotationY);
            }
            variants.add(key, variant);
        }
        return this;
    }
}
