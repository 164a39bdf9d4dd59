// Stand-in of Minecraft (not the real game): a render type is a name with its state pieces.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
    private static final Map<ResourceLocation, RenderType> ENTITY_CUTOUT = new HashMap<>();
    private final CompositeState state;

    private RenderType(String name, CompositeState state) {
        super(name);
        this.state = state;
    }

    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize,
            CompositeState state) {
        // Format, mode and buffer size are dropped and only the name and state list kept;
        // Minecraft's render types draw with them.
        return new RenderType(name, state);
    }

    public static RenderType entityCutout(ResourceLocation texture) {
        return ENTITY_CUTOUT.computeIfAbsent(texture, t -> new RenderType("entity_cutout:" + t,
                new CompositeState(List.of(new RenderStateShard(t.toString())))));
    }

    public List<RenderStateShard> states() {
        return state.states;
    }

    public static final class CompositeState {
        final List<RenderStateShard> states;

        CompositeState(List<RenderStateShard> states) {
            this.states = states;
        }

        public static CompositeStateBuilder builder() {
            return new CompositeStateBuilder();
        }

        public static final class CompositeStateBuilder {
            private final List<RenderStateShard> states = new ArrayList<>();

            /**
             * Every setter appends, so setting one kind twice keeps both shards, where Minecraft's
             * builder holds one per kind.
             */
            private CompositeStateBuilder add(RenderStateShard shard) {
                states.add(shard);
                return this;
            }

            public CompositeStateBuilder setShaderState(RenderStateShard shard) {
                return add(shard);
            }

            public CompositeStateBuilder setLineState(RenderStateShard shard) {
                return add(shard);
            }

            public CompositeStateBuilder setTransparencyState(RenderStateShard shard) {
                return add(shard);
            }

            public CompositeStateBuilder setDepthTestState(RenderStateShard shard) {
                return add(shard);
            }

            public CompositeStateBuilder setCullState(RenderStateShard shard) {
                return add(shard);
            }

            public CompositeStateBuilder setWriteMaskState(RenderStateShard shard) {
                return add(shard);
            }

            public CompositeState createCompositeState(boolean outline) {
                // The outline flag is ignored.
                return new CompositeState(List.copyOf(states));
            }
        }
    }
}
