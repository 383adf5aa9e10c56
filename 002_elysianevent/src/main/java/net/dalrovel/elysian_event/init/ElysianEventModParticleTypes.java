/*
 * Registers a single particle type, reflect_particle, under the mod namespace;
 * ElysianEventModParticles attaches the client factory for it through this same handle.
 */
package net.dalrovel.elysian_event.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ElysianEventModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.f_256890_, "elysian_event");
	public static final RegistryObject<SimpleParticleType> REFLECT_PARTICLE = REGISTRY.register("reflect_particle", () -> new SimpleParticleType(true));
}
