/*
 * Turns chat into sigil commands while the player holds the Elysian sigil in the main hand. The
 * trimmed message is matched case-insensitively against three phrases that ping, close or open the
 * sigil, and any other text is recorded on the item. The item's tag keeps the last phrase, whether
 * the sigil is open (active) and whether it is stable. World variables count open sigils of each
 * kind, sg for unstable and sg2 for stable, along with the last opening position. Every message
 * spoken while holding the sigil is canceled, so it is not broadcast.
 */
package net.dalrovel.elysian_event.procedures;

import javax.annotation.Nullable;

import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SigilTakeProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// Only the player's x and z are passed; they become the stored opening position.
		execute(event, event.getPlayer().level(), event.getPlayer().getX(), event.getPlayer().getZ(), event.getPlayer(), event.getRawText());
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		text = text.trim();
		// Without the sigil in the main hand nothing changes and the chat message goes through.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ElysianEventModItems.ELYSIAN_SIGIL.get()) {
			if (text.equalsIgnoreCase("i scream to the void")) {
				// This phrase only shows a status-bar message and changes no tag or counter.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("A faint ping eminates from the Sigil..."), true);
			} else if (text.equalsIgnoreCase("the void screams back")) {
				// Closing stores the phrase and clears active.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("A latch clicks shut..."), true);
				(entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("sigil", text);
				// active is read before the next line clears it, so the counter drops only if this
				// sigil was open.
				boolean active = (entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("active");
				(entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putBoolean("active", false);
				// Closing an active sigil decrements the counter that matches the item's stable tag,
				// never going below zero. A missing stable tag reads as false.
				if (active && (entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("stable")) {
					if (ElysianEventModVariables.MapVariables.get(world).sg2 > 0) {
						ElysianEventModVariables.MapVariables.get(world).sg2 = ElysianEventModVariables.MapVariables.get(world).sg2 - 1;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
					}
				} else if (active) {
					if (ElysianEventModVariables.MapVariables.get(world).sg > 0) {
						ElysianEventModVariables.MapVariables.get(world).sg = ElysianEventModVariables.MapVariables.get(world).sg - 1;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
					}
				}
			} else if (text.equalsIgnoreCase("and the void responds")) {
				// A missing stable tag reads as false, so a fresh sigil opens as unstable.
				boolean stable = (entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("stable");
				// && binds tighter than ||, so an unstable sigil needs sg and eb1 below 1, and a
				// stable one needs sg2 and eb2 below 1. Example: an unstable sigil with sg 0 and
				// eb1 0 opens, while with sg 1 it cannot open.
				if (ElysianEventModVariables.MapVariables.get(world).sg < 1 && ElysianEventModVariables.MapVariables.get(world).eb1 < 1 && !stable
						|| ElysianEventModVariables.MapVariables.get(world).sg2 < 1 && ElysianEventModVariables.MapVariables.get(world).eb2 < 1 && stable) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("The stone teeth holding the Sigil closed snap open..."), true);
					(entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("sigil", "and the void responds");
					(entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putBoolean("active", true);
					(entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putBoolean("stable", stable);
					// Opening increments the matching counter and records the player's x in ebx or
					// ebx2 and z in eby or eby2, syncing after each write.
					if (stable) {
						ElysianEventModVariables.MapVariables.get(world).sg2 = ElysianEventModVariables.MapVariables.get(world).sg2 + 1;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
						ElysianEventModVariables.MapVariables.get(world).ebx2 = x;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
						ElysianEventModVariables.MapVariables.get(world).eby2 = z;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
					} else {
						ElysianEventModVariables.MapVariables.get(world).sg = ElysianEventModVariables.MapVariables.get(world).sg + 1;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
						ElysianEventModVariables.MapVariables.get(world).ebx = x;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
						ElysianEventModVariables.MapVariables.get(world).eby = z;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("The Sigil cannot open..."), true);
				}
			} else {
				// Any other text is stored lowercased, "and the void responds" as the mod spells it,
				// while "the void screams back" keeps the player's casing.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("The Sigil is stealing your words..."), true);
				(entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("sigil", text.toLowerCase());
				// Stray words on an open sigil decrement the matching counter, floored at zero;
				// the active tag itself is not changed here.
				if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("active")) {
					if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getBoolean("stable")) {
						if (ElysianEventModVariables.MapVariables.get(world).sg2 > 0) {
							ElysianEventModVariables.MapVariables.get(world).sg2 = ElysianEventModVariables.MapVariables.get(world).sg2 - 1;
							ElysianEventModVariables.MapVariables.get(world).syncData(world);
						}
					} else {
						if (ElysianEventModVariables.MapVariables.get(world).sg > 0) {
							ElysianEventModVariables.MapVariables.get(world).sg = ElysianEventModVariables.MapVariables.get(world).sg - 1;
							ElysianEventModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}
			}
			// ServerChatEvent is cancelable, so this branch applies and the message is not
			// broadcast; the result branch covers events that are not cancelable.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
		}
	}
}
