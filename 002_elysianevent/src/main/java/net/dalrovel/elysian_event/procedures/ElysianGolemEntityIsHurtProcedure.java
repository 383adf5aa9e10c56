/*
 * Reacts to a hit on the elysian golem by reading its synced state timer. When the timer is zero
 * or below, it spawns a reflect particle in front of the golem, plays an anvil sound, sets state 3
 * with timer 20, and lets an untargeted mob take the living attacker as its target, then returns
 * false. While the timer is positive it returns true and may retarget to a farther attacker.
 */
package net.dalrovel.elysian_event.procedures;

import java.util.Objects;

import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.dalrovel.elysian_event.init.ElysianEventModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ElysianGolemEntityIsHurtProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return false;
		// Entities that are not the golem read the timer as 0 and take this branch; the state
		// writes below skip them.
		if ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) <= 0) {
			if (world instanceof ServerLevel sl) {
				// Adding the look vector's x and z places the particle one unit out along the
				// facing, 1.5 above the feet.
				sl.m_8767_(ElysianEventModParticleTypes.REFLECT_PARTICLE.get(), x + entity.m_20154_().f_82479_, y + 1.5, z + entity.m_20154_().f_82481_, 1, 0, 0, 0, 0);
			}
			if (world instanceof Level _level) {
				// The server broadcasts the sound to nearby players, while the client branch only
				// plays it locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.anvil.land"))), SoundSource.HOSTILE, 0.5F, 1);
				} else {
					_level.m_7785_(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.anvil.land"))),
							SoundSource.HOSTILE, 0.5F, 1, false);
				}
			}
			if (entity instanceof ElysianGolemEntity _golemEntI) {
				_golemEntI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 3);
			}
			if (entity instanceof ElysianGolemEntity _golemEntI) {
				_golemEntI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 20);
			}
			if (null != damagesource.m_7639_() && !damagesource.m_19390_()) {
				// _setTarget is the mob only when it has no target yet, so an existing target is
				// never replaced in this branch.
				Mob _setTarget = ((entity instanceof Mob _entMob ? _entMob.m_5448_() : null) == null && entity instanceof Mob _mob) ? _mob : null;
				if (_setTarget != null && damagesource.m_7639_() instanceof LivingEntity _livEnt)
					_setTarget.m_6710_(_livEnt);
			}
		} else {
			// A source with no attributing entity leaves the target unchanged.
			if (entity instanceof ElysianGolemEntity _en && damagesource.m_7639_() != null) {
				LivingEntity _setTarget = _en.m_5448_();
				if (damagesource.m_7639_() instanceof LivingEntity _livEnt)
					if (_setTarget != null && entity.m_20280_(_setTarget) + 16 < entity.m_20280_(_livEnt)) {
						_en.m_6710_(_livEnt);
					}
			}
			return true;
		}
		return false;
	}
}
