// Stand-in of Minecraft (not the real game): plain particle parameters.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
