// Stand-in of Minecraft (not the real game): named render state pieces, nothing is applied.
package net.minecraft.client.renderer;

import java.util.OptionalDouble;

public class RenderStateShard {
    public static final RenderStateShard RENDERTYPE_LINES_SHADER = new RenderStateShard("rendertype_lines_shader");
    public static final RenderStateShard TRANSLUCENT_TRANSPARENCY = new RenderStateShard("translucent_transparency");
    public static final RenderStateShard NO_DEPTH_TEST = new RenderStateShard("no_depth_test");
    public static final RenderStateShard NO_CULL = new RenderStateShard("no_cull");
    public static final RenderStateShard COLOR_WRITE = new RenderStateShard("color_write");

    protected final String name;

    public RenderStateShard(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class LineStateShard extends RenderStateShard {
        public LineStateShard(OptionalDouble width) {
            // The width is dropped; Minecraft's line state sets the line width from it.
            super("line_width");
        }
    }
}
