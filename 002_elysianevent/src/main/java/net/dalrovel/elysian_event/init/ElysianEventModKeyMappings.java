/*
 * Defines two client key bindings that, on each fresh press, send a transfer message to the server
 * and also run that message's pressAction on the local player. Each binding keeps its own
 * previous-state flag to detect the press edge. Both are registered on the mod bus, and a separate
 * game-bus listener calls m_90859_ on them at the end of each client tick while Minecraft's
 * f_91080_ is null.
 */
package net.dalrovel.elysian_event.init;

import net.dalrovel.elysian_event.ElysianEventNetwork;
import net.dalrovel.elysian_event.network.TransferDownMessage;
import net.dalrovel.elysian_event.network.TransferUpMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElysianEventModKeyMappings {
	/**
	 * Default key code 32 in the misc category; the anonymous subclass overrides m_7249_ to hook
	 * every state change.
	 */
	public static final KeyMapping TRANSFER_UP = new KeyMapping("key.elysian_event.transfer_up", 32,
			"key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Acts only on the change from released to pressed, so a held key or repeated down
			// reports send one message per press.
			if (isDownOld != isDown && isDown) {
				ElysianEventNetwork.NETWORK.sendToServer(new TransferUpMessage(0, 0));
				// The local pressAction runs only when f_91074_ is set, and gets the same 0, 0
				// arguments as the message.
				if (Minecraft.m_91087_().f_91074_ != null)
					TransferUpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, releases included, so the next press counts as a new edge.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping TRANSFER_DOWN = new KeyMapping("key.elysian_event.transfer_down", 340,
			"key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ElysianEventNetwork.NETWORK.sendToServer(new TransferDownMessage(0, 0));
				if (Minecraft.m_91087_().f_91074_ != null)
					TransferDownMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(TRANSFER_UP);
		event.register(TRANSFER_DOWN);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null && event.phase == TickEvent.Phase.END) {
				TRANSFER_UP.m_90859_();
				TRANSFER_DOWN.m_90859_();
			}
		}
	}
}
