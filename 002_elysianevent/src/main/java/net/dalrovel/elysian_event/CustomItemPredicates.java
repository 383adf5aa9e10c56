/*
 * Registers, during client setup, a float property named elysian_event:blocking on the halberd
 * item so model overrides can read it when the item is drawn; it evaluates to 1 or 0 for each
 * render.
 */
package net.dalrovel.elysian_event;

import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class CustomItemPredicates {
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
    public static class ItemsClientSideHandler {
        // Allows the client to load item predicates.
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void clientLoad(FMLClientSetupEvent event) {
            // The registration is deferred through enqueueWork instead of running directly in the
            // event handler.
            event.enqueueWork(() -> {
                ItemProperties.register(ElysianEventModItems.ELYSIAN_HALBERD.get(), ResourceLocation.parse("elysian_event:blocking"), (itemStackToRender, clientWorld, renderingEntity, itemEntityId) -> {
                    // Yields 1 only if a rendering entity exists, its m_6117_() is true, its
                    // m_21211_() is this exact stack (== compares references, not contents), and
                    // it is not a Player whose m_36335_().m_41519_ reports the halberd; a null
                    // entity or any failed test yields 0.
                    return renderingEntity != null
                            && renderingEntity.m_6117_()
                            && renderingEntity.m_21211_() == itemStackToRender
                            && !(renderingEntity instanceof Player player && player.m_36335_().m_41519_(ElysianEventModItems.ELYSIAN_HALBERD.get())) ? 1F : 0F;
                });
            });
        }
    }
}
