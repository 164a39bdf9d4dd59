// Stand-in of Minecraft (not the real game): a named vertex format.
package com.mojang.blaze3d.vertex;

public record VertexFormat(String name) {
    public enum Mode {LINES}
}
