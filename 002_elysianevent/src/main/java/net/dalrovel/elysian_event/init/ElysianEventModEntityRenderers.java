/*
 * Binds the golem entity type to ElysianGolemRenderer when Forge asks for entity renderers, so the
 * mob can be drawn; the class is subscribed only on the client dist.
 */
package net.dalrovel.elysian_event.init;

import net.dalrovel.elysian_event.client.renderer.ElysianGolemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElysianEventModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer((EntityType) ElysianEventModEntities.ELYSIAN_GOLEM.get(), ElysianGolemRenderer::new);
	}
}
