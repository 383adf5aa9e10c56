// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): how a particle sheet is drawn; only named here.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    /** a particle sheet */
    ParticleRenderType f_107430_ = new ParticleRenderType() {
    };
}
