// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a client particle that ages each tick and is removed
// past its lifetime. Nothing is drawn.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    /** xd, yd, zd, hasPhysics, removed, age, lifetime, gravity */
    protected double f_107215_;
    protected double f_107216_;
    protected double f_107217_;
    protected boolean f_107219_ = true;
    protected boolean f_107220_;
    protected int f_107224_;
    protected int f_107225_;
    protected float f_107226_;

    protected Particle(ClientLevel level, double x, double y, double z) {
    }

    /** tick */
    public void m_5989_() {
        if (f_107224_++ >= f_107225_) f_107220_ = true;
    }

    /** setSize: nothing collides in the stand-in */
    protected void m_107250_(float width, float height) {
    }

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();
}
