/*
 * Client-only textured particle: the nested provider builds one per spawn request from the given
 * position, velocity and shared SpriteSet. After that, each tick step picks one of seven sprites
 * from that set.
 */
package net.dalrovel.elysian_event.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class ReflectParticleParticle extends TextureSheetParticle {

    /**
     * Kept so m_5989_ can pick a new sprite on every call; the provider hands the same SpriteSet
     * to every particle it makes.
     */
    private final SpriteSet spriteSet;

    /**
     * Each call wraps the given SpriteSet in a new, separate provider.
     */
    public static ReflectParticleParticleProvider provider(SpriteSet spriteSet) {
        return new ReflectParticleParticleProvider(spriteSet);
    }

    public static class ReflectParticleParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public ReflectParticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType typeIn, @NotNull ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ReflectParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected ReflectParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        m_107250_(0.2f, 0.2f);
        // f_107663_ is the only field here that is scaled, by 4, from the value the superclass
        // gave it, not replaced.
        f_107663_ *= 4f;
        f_107225_ = 6;
        f_107226_ = 0.00F;
        f_107219_ = false;
        // Velocity components are taken as passed, since multiplying by 1.0D leaves each value
        // unchanged.
        f_107215_ = vx * 1.0D;
        f_107216_ = vy * 1.0D;
        f_107217_ = vz * 1.0D;
        m_108339_(spriteSet);
    }

    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }


    @Override
    public void m_5989_() {
        super.m_5989_();
        // The frame is f_107224_ % 7 + 1 out of 7, so it cycles 1 to 7: f_107224_ 0 gives 1, 6
        // gives 7 and 7 gives 1 again. Once f_107220_ is set, the sprite is no longer changed.
        if (!this.f_107220_)
            this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ % 7 + 1, 7));
    }

}
