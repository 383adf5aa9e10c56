/*
 * Darkens the client's fog color according to the world variable eb1, dimming green fully and red
 * and blue only half as strongly.
 */
package net.dalrovel.elysian_event;

import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = { Dist.CLIENT })
public class FogDarkener {
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onRenderFogColors(ViewportEvent.ComputeFogColor event) {
        float r;
        float g;
        float b;
        // eb1 is capped at 100 and scaled to at most 0.9, so the factor falls from 1 to 0.1; e.g.
        // eb1 = 50 gives 0.55, so green keeps 55% and red and blue keep 0.5 + 0.275 = 77.5%.
        // Values below 0 are not clamped and push the factor above 1.
        float darknessFactor = 1F - ((float) (Math.min(ElysianEventModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).eb1, 100D) * 0.01 * 0.9));
        r = event.getRed();
        g = event.getGreen();
        b = event.getBlue();
        event.setRed((r * 0.5F) + (r * darknessFactor * 0.5F));
        event.setGreen(g * darknessFactor);
        event.setBlue((b * 0.5F) + (b * darknessFactor * 0.5F));
    }
}
