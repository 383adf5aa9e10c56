// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a particle type; it is shown (in the
// stand-in log) by its registry id, or a vanilla one by its field name.
package net.minecraft.core.particles;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ParticleType<T extends ParticleOptions> {
    String name;

    protected ParticleType(boolean overrideLimiter) {
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.get(Registries.f_256890_).getKey(this);
        return id != null ? id.toString() : name;
    }
}
