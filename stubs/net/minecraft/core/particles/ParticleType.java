// Stand-in of Minecraft (not the real game): plain particle type.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}
