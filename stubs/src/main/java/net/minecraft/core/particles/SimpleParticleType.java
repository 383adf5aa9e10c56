// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a particle type without options; it is its
// own options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }
}
