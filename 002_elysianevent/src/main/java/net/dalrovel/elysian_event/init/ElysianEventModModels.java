/*
 * Registers layer definitions for two entity models, a beam model and the golem model, pairing
 * each model's LAYER_LOCATION with its createBodyLayer factory on the client so renderers can bake
 * models from those same locations.
 */
package net.dalrovel.elysian_event.init;

import net.dalrovel.elysian_event.client.model.ModelEBeam;
import net.dalrovel.elysian_event.client.model.ModelElysianGolem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElysianEventModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelEBeam.LAYER_LOCATION, ModelEBeam::createBodyLayer);
		event.registerLayerDefinition(ModelElysianGolem.LAYER_LOCATION, ModelElysianGolem::createBodyLayer);
	}
}
