// Stand-in of Minecraft (not the real game): the baked entity models; holds nothing.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
