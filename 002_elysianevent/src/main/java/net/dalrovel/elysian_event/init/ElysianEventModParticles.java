/*
 * On the client, links the reflect particle type to ReflectParticleParticle's provider through a
 * sprite set, so the particle draws sprites loaded for its id. Reading the type through get()
 * works because provider registration fires after the particle registry is filled.
 */
package net.dalrovel.elysian_event.init;

import net.dalrovel.elysian_event.client.particle.ReflectParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElysianEventModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(ElysianEventModParticleTypes.REFLECT_PARTICLE.get(), ReflectParticleParticle::provider);
	}
}
