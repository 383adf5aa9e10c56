/*
 * Lets Elysian golems and halberd users block damage. On each living-damage event, a golem can
 * parry a hit of at least 30, or of at least 80 once its state timer is past 20. A parry shows a
 * reflect particle, plays an anvil sound, puts the golem in state 3 with the timer set to 20, may
 * take the attacker as target, and cancels the event. Separately, any living entity using the
 * halberd while it is off cooldown gets the same particle, sound and cancel, and a player also
 * gets a 40-tick cooldown.
 */
package net.dalrovel.elysian_event.procedures;

import java.util.Objects;

import javax.annotation.Nullable;

import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.init.ElysianEventModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class HighDamageParryProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent event) {
		if (event.getEntity() != null) {
			// Position, source and amount are read from the event, and passing the event along
			// lets the handler cancel the damage.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getSource(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Callable with no event, so effects and state changes still happen but nothing is canceled.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, double amount) {
		execute(null, world, x, y, z, damagesource, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, double amount) {
		if (damagesource == null || entity == null)
			return;
		if (entity instanceof ElysianGolemEntity _entity) {
			// The 3e38 bound keeps amounts near the float maximum out of the parry, and the 30
			// floor also gates the 80 check below.
			if (amount < 3e38 && amount >= 30) {
				// A timer at or below 20 parries anything from 30 upward; above 20, only hits of
				// 80 or more are parried. Example: with the timer at 25, a 50 hit is taken and a
				// 90 hit is parried.
				if ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.getEntityData().get(ElysianGolemEntity.DATA_StateTimer) : 0) <= 20) {
					// The particle sits one block along the golem's look direction in x and z, 1.5
					// above its feet.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ElysianEventModParticleTypes.REFLECT_PARTICLE.get(), x + entity.getLookAngle().x, (y + 1.5), z + entity.getLookAngle().z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// On the server the sound goes to all nearby players; on a client it
							// plays locally. requireNonNull throws if the sound id is not
							// registered.
							_level.playSound(null, BlockPos.containing(x, y, z),
									Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.anvil.land"))), SoundSource.HOSTILE, 0.5F, 1);
						} else {
							_level.playLocalSound(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.anvil.land"))), SoundSource.HOSTILE, 0.5F, 1, false);
						}
					}
					// State 3 is the value ParryAnimProcedure reports as a parry.
					if (entity instanceof ElysianGolemEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ElysianGolemEntity.DATA_State, 3);
					if (entity instanceof ElysianGolemEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ElysianGolemEntity.DATA_StateTimer, 20);
					// Only a living, non-explosion attacker is taken as target, and only when the
					// golem has none.
					if (null != damagesource.getEntity() && !damagesource.isExplosion()) {
						if (null == _entity.getTarget() && damagesource.getEntity() instanceof LivingEntity _attacker)
							_entity.setTarget(_attacker);
					}
					if (event != null) {
						event.setCanceled(true);
					}
				} else if (amount < 3e38 && amount >= 80) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ElysianEventModParticleTypes.REFLECT_PARTICLE.get(), x + entity.getLookAngle().x, (y + 1.5), z + entity.getLookAngle().z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.anvil.land"))), SoundSource.HOSTILE, 0.5F, 1);
						} else {
							_level.playLocalSound(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.anvil.land"))), SoundSource.HOSTILE, 0.5F, 1, false);
						}
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ElysianGolemEntity.DATA_State, 3);
					if (entity instanceof ElysianGolemEntity _datEntSetI)
						_datEntSetI.getEntityData().set(ElysianGolemEntity.DATA_StateTimer, 20);
					if (null != damagesource.getEntity() && !damagesource.isExplosion()) {
						if (null == _entity.getTarget() && damagesource.getEntity() instanceof LivingEntity _attacker)
							_entity.setTarget(_attacker);
					}
					if (event != null) {
						event.setCanceled(true);
					}
				}
			}
		}
		// Runs apart from the golem branch, for any living entity whose item in use is the
		// halberd; non-players skip the cooldown check.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getUseItem() : ItemStack.EMPTY).getItem() == ElysianEventModItems.ELYSIAN_HALBERD.get() && !((entity instanceof Player _plrCldItm2 ? _plrCldItm2.getCooldowns().isOnCooldown(ElysianEventModItems.ELYSIAN_HALBERD.get()) : false))) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ElysianEventModParticleTypes.REFLECT_PARTICLE.get(), x + entity.getLookAngle().x, (y + 1), z + entity.getLookAngle().z, 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.anvil.land"))), SoundSource.HOSTILE, 0.5F, 1);
				} else {
					_level.playLocalSound(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.anvil.land"))), SoundSource.HOSTILE, 0.5F, 1, false);
				}
			}
			// The 40-tick cooldown blocks the next halberd parry until it expires.
			if (entity instanceof Player _plr0)
				_plr0.getCooldowns().addCooldown(ElysianEventModItems.ELYSIAN_HALBERD.get(), 40);
			if (event != null) {
				event.setCanceled(true);
			}
		}
	}
}
