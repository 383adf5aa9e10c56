/*
 * Runs one tick of a boss golem's behaviour. execute handles death, removal when the map's fight
 * variables call for it, picking up and dropping a target, the below-half-health eye flag and the
 * StateTimer countdown. It then calls performAttack and then chooseAttack with the target read at
 * the start of the tick. All attack state lives in the entity's synced data: chooseAttack writes
 * DATA_State, DATA_StateTimer and DATA_AttackCooldown together, and performAttack and
 * performAttack2 fire each attack's effects only on exact StateTimer values. A chosen state
 * therefore plays out over the ticks that follow, and antiCheese is one of the paths that sets a
 * state.
 */
package net.dalrovel.elysian_event.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.dalrovel.elysian_event.init.ElysianEventModSounds;
import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields. Everything carried between ticks lives in the entity's synced data or in
 * ElysianEventModVariables.MapVariables.
 */
public class ElysianGolemOnEntityTickUpdateProcedure {

	/**
	 * x, y and z are the centre for every player search, hit box, sound and particle below, and
	 * the origin of the knockback and grip maths; the entity's own coordinates are not read for
	 * those. A null or non-Mob entity gets nothing done.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Mob mob) {
			Entity target = mob.m_5448_();
			// With m_21223_() at 0 or below, this sets State to -1 and both counters to 100 on
			// every tick. The countdown further down lowers StateTimer to 99 and chooseAttack
			// lowers the cooldown to 99, but the next tick sets 100 again, so no new attack is
			// chosen. performAttack's own health check keeps the golem from acting as well.
			if (mob.m_21223_() <= 0) {
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, -1);
				}
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 100);
				}
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 100);
				}
			}
			// Fires only on the tick bossfighttimer equals 4690, or whenever battleongoing is
			// false. The particle burst needs a ServerLevel, and m_146870_() is only called where
			// m_5776_() is false.
			if ((ElysianEventModVariables.MapVariables.get(world).bossfighttimer == 4690) || (!ElysianEventModVariables.MapVariables.get(world).battleongoing)) {
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8767_(ParticleTypes.f_123747_, x, y, z, 5, 0.5, 0.5, 0.5, 0);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// target keeps the value read above, so a target chosen here is only acted on from the
			// next tick.
			if (target == null && entity instanceof Mob _entity && (Entity) world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 256, 256, 256), e -> true).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							// The anonymous object only carries the centre into a comparator on
							// m_20275_(x, y, z), sorted ascending, so findFirst yields the player
							// with the lowest value. With no player in the 256 box, orElse(null)
							// fails the LivingEntity test and the target is left unset.
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof LivingEntity _ent)
				_entity.m_6710_(_ent);
			// target still holds this player for the rest of the tick, so performAttack and
			// chooseAttack can still act on it once.
			if (target != null && target instanceof Player _playerHasAbility && _playerHasAbility.m_150110_().f_35937_) {
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
			}
			// The threshold is half of m_21233_(): with 200 it trips at 99.9 but not at 100. The
			// broadcast is guarded by the flag's old value, so it happens only on the tick EyeOpen
			// flips from false to true. Healing back to half clears the flag, so a later drop
			// sends the text again.
			if (mob.m_21223_() < mob.m_21233_() * 0.5) {
				if (!(entity instanceof ElysianGolemEntity _datEntL && _datEntL.m_20088_().m_135370_(ElysianGolemEntity.DATA_EyeOpen))) {
					// Iterates a copy of m_6907_(). Each player gets the same text twice, through
					// m_5661_ with true and then with false.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(("The Golem draws more power from the rift...")), true);
						}
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_(("The Golem draws more power from the rift...")), false);
						}
					}
				}
				// Set on every tick while below half. chooseAttack reads this flag to pick between
				// its two attack tables.
				if (entity instanceof ElysianGolemEntity _datEntSetBoolean)
					_datEntSetBoolean.m_20088_().m_135381_(ElysianGolemEntity.DATA_EyeOpen, true);
			} else {
				if (entity instanceof ElysianGolemEntity _datEntSetBoolean)
					_datEntSetBoolean.m_20088_().m_135381_(ElysianGolemEntity.DATA_EyeOpen, false);
			}
			// Once StateTimer is 0 or below, State returns to 0 and the ForgeMod.ENTITY_GRAVITY
			// attribute gets m_22100_(0.08), undoing the 0.2 that the state 4 choice sets. This
			// repeats every tick while the timer stays there. Example: a timer set to 20 on tick T
			// is lowered to 0 on tick T+20, and the reset runs on tick T+21.
			if ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) <= 0) {
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 0);
				}
				if (mob.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get())) {
					Objects.requireNonNull(mob.m_21051_(ForgeMod.ENTITY_GRAVITY.get())).m_22100_(0.08);
				}
			} else {
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) - 1));
				}
			}
			// States 4 and 5 turn toward the start-of-tick target on every tick while they last.
			// The other states only turn at set moments.
			if ((target != null)
					&& (((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 4) || ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 5))) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
			}
			// performAttack runs before chooseAttack, so an attack picked this tick does
			// nothing until the next tick, after StateTimer has already been lowered once. A
			// state set with timer 20 reaches timer 6 fourteen ticks later.
			performAttack(world, x, y, z, entity, target);
			chooseAttack(world, x, y, z, entity, target);
		}
	}

	/**
	 * Acts only while m_21223_() is above 0; an entity that is not a LivingEntity reads as -1 and
	 * skips everything. States 9 and 10 grab, 1, 4 and 6 slam, 8 is the wave, then performAttack2
	 * runs.
	 */
	private static void performAttack(LevelAccessor world, double x, double y, double z, Entity entity, Entity target) {
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0)) {
			// State 9 tests for a catch on one tick only. chooseAttack sets timer 15, and because
			// the countdown runs first, the timer reads 10 five ticks later. The grip point sits
			// 1.5 times m_20154_ out in x and z and 0.5 up, and the squared distance to target
			// must be at most 2. Example: golem at (0, 0, 0) with m_20154_ x = 1, z = 0 and target
			// at (2, 0.5, 0.5) gives 0.25 + 0 + 0.25 = 0.5, a catch. A miss lets state 9 run out
			// with no effect.
			if ((null != target) && ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 9)
					&& ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) == 10)) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
				if ((((Math.pow((x + ((entity.m_20154_().f_82479_)) * 1.5) - target.m_20185_(), 2) + Math.pow(y + 0.5 - target.m_20186_(), 2) + Math.pow((z + ((entity.m_20154_().f_82481_)) * 1.5) - target.m_20189_(), 2)) <= 2))) {
					// On a catch, the state moves to 10 with an 80 timer and a 100 cooldown. The
					// state 10 block just below rereads State, so holding starts in this same
					// call.
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 10);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 80);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 100);
					}
				}
			}
			// Holding runs from timer 80 down to 11. The grip height is y + 1.2 plus a lift of
			// min(0.5, max(0, (timer - 40) * -0.01428571428 + 0.5)). That lift is 0 from timer 80
			// down to 75, about 0.214 at timer 60, and 0.5 from timer 40 onward.
			if ((null != target) && ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 10)
					&& ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) > 10)) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
				if ((((Math.pow((x + ((entity.m_20154_().f_82479_)) * 1.5) - target.m_20185_(), 2) + Math.pow((y + 1.2 + Math.min(0.5, Math.max(0, ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) - 40) * -0.01428571428 + 0.5))) - target.m_20186_(),
						2) + Math.pow((z + ((entity.m_20154_().f_82481_)) * 1.5) - target.m_20189_(), 2)) <= 4))) {
					// Each argument is the gap from target to the grip point, minus target's own
					// m_20184_ component. This is applied on every tick the target is within reach
					// while StateTimer is above 10.
					target.m_5997_((x + ((entity.m_20154_().f_82479_)) * 1.5) - target.m_20185_() - target.m_20184_().m_7096_(),
							(y + 1.2 + Math.min(0.5, Math.max(0, ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) - 40) * -0.01428571428 + 0.5))) - target.m_20186_() - target.m_20184_().m_7098_(),
							(z + ((entity.m_20154_().f_82481_)) * 1.5) - target.m_20189_() - target.m_20184_().m_7094_());
					// Damage lands once, on the tick StateTimer is 17, and only if target is still
					// within the 2-block reach on that tick.
					if (((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) == 17)) {
						// This sound pattern is used throughout. Where m_5776_() is false, the
						// sound goes through m_5594_ with a null first argument; otherwise it goes
						// through m_7785_. Named sounds are fetched from
						// ForgeRegistries.SOUND_EVENTS, and Objects.requireNonNull throws if the
						// lookup gives null.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.attack.sweep"))),
										SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.attack.sweep"))), SoundSource.HOSTILE, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123766_, x + ((entity.m_20154_().f_82479_) * 1), y + 2.8, z + ((entity.m_20154_().f_82481_) * 1), 1, 0.05, 0.05, 0.05, 0);
						if (target instanceof Player _playerHasAbility && _playerHasAbility.m_150110_().f_35937_) {
						} else {
							// Skips the golem itself should target be it.
							if (target instanceof LivingEntity && target != entity) {
								// DamageGeneratorProcedure builds the damage source from the golem
								// and an id string. Each attack passes its own id, and the amount
								// is the second argument.
								target.m_6469_(DamageGeneratorProcedure.execute(world, entity, "elysian_event:elysian_golem_execute"), 30);
							}
						}
					}
				}
			}
			// States 1, 4 and 6 all end in the same slam on the single tick their timer reads 6.
			// Only the sound differs: state 1 uses MACE_SMASH_GROUND, while 4 and 6 use
			// MACE_SMASH_GROUND_HEAVY.
			if ((((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 1)
					|| ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 4) || ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 6))
					&& ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) == 6)) {
				if (((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 1)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ElysianEventModSounds.MACE_SMASH_GROUND.get()), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(x, y, z, Objects.requireNonNull(ElysianEventModSounds.MACE_SMASH_GROUND.get()), SoundSource.HOSTILE, 1, 1, false);
						}
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ElysianEventModSounds.MACE_SMASH_GROUND_HEAVY.get()), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(x, y, z, Objects.requireNonNull(ElysianEventModSounds.MACE_SMASH_GROUND_HEAVY.get()), SoundSource.HOSTILE, 1, 1, false);
						}
					}
				}
				// The block state passed is read at (x, y - 1, z) through BlockPos.m_274561_, so
				// it comes from under the centre rather than under the facing point.
				GroundSplodeProcedure.execute(world, x, y, z, world.m_8055_(BlockPos.m_274561_(x, y - 1, z)), 100, 5, 3);
				{
					// The slam box runs 5 out in x and z, 5 down and 8 up from (x, y, z). Each
					// LivingEntity in the list m_45933_ returns takes 8 and the outward push,
					// unless it is a player with the exemption flag.
					List<Entity> _entfound = world.m_45933_(entity, new AABB(x + 5, y + 8, z + 5, x - 5, y - 5, z - 5));
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player _playerHasAbility && _playerHasAbility.m_150110_().f_35937_) {
						} else {
							if (entityiterator instanceof LivingEntity) {
								entityiterator.m_6469_(DamageGeneratorProcedure.execute(world, entity, "elysian_event:elysian_golem_slam"), 8);
								{
									double distance = Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(y - entityiterator.m_20186_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2));
									// The push points away from the golem in x and z, with a fixed
									// 1 upward, and distance is the full 3D distance. Example: a
									// target 3 east and 4 south at the same height gives distance 5
									// and a push of (0.6, 1, 0.8). A height difference shrinks the
									// x and z parts, since distance includes y.
									entityiterator.m_5997_(-1 * ((x - entityiterator.m_20185_()) / distance), 1, -1 * ((z - entityiterator.m_20189_()) / distance));
								}
							}
						}
					}
				}
			}
			// State 8 is chosen with timer 40, so the hop at timer 20 comes 20 ticks after the
			// choice and the wave at timer 7 comes 13 ticks after that. The hop is only the
			// golem's own m_5997_ of 0.48 upward. WaveSlamProcedure gets the (x, y, z) of the tick
			// the timer reads 7.
			if ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 8) {
				if (((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) == 20)) {
					entity.m_5997_(0, 0.48, 0);
				} else if (((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) == 7)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ElysianEventModSounds.MACE_SMASH_GROUND_HEAVY.get()), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(x, y, z, Objects.requireNonNull(ElysianEventModSounds.MACE_SMASH_GROUND_HEAVY.get()), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					WaveSlamProcedure.execute(world, x, y, z, entity, 0.5, 1, 25, 0, 0.98);
				}
			}
			// performAttack2 is only reached from here, so its states share the health check
			// above.
			performAttack2(world, x, y, z, entity);
		}
	}

	/**
	 * Covers states 2, 5 and 7, each keyed to exact timer values, with no health or target check
	 * of its own. The swipe zones are centred at 3 times m_20154_ (and, for state 5, also 6 times)
	 * out in x and z at height y. State 7 instead hits a box around (x, y, z).
	 */
	private static void performAttack2(LevelAccessor world, double x, double y, double z, Entity entity) {
		// State 2 is chosen with timer 50. The first swipe at timer 32 lands 18 ticks after the
		// choice, and the second at timer 17 lands 15 ticks after that.
		if (((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 2)
				&& ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) == 32)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.attack.sweep"))),
							SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.attack.sweep"))), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, x + ((entity.m_20154_().f_82479_) * 3), y + 1, z + ((entity.m_20154_().f_82481_) * 3), 1, 0.05, 0.05, 0.05, 0);
			{
				// The search box is the single point _center passed through m_82400_(2). Results
				// are ordered by m_20238_ to _center, which only sets the order in which hits are
				// dealt. The golem itself is skipped.
				Vec3 _center = new Vec3(x + ((entity.m_20154_().f_82479_) * 3), y, z + ((entity.m_20154_().f_82481_) * 3));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_t -> _t.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player _playerHasAbility && _playerHasAbility.m_150110_().f_35937_) {
					} else {
						if (entityiterator instanceof LivingEntity && entityiterator != entity) {
							entityiterator.m_6469_(DamageGeneratorProcedure.execute(world, entity, "elysian_event:elysian_golem_swipe"), 5);
							{
								double distance = Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(y - entityiterator.m_20186_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2));
								// Positive 0.5 times the unit vector from the entity toward (x, y,
								// z) pulls it toward the golem. Example: an entity 3 east at equal
								// height gets an x push of 0.5 * (-3 / 3) = -0.5, back west.
								entityiterator.m_5997_(0.5 * ((x - entityiterator.m_20185_()) / distance), 0.5 * ((y - entityiterator.m_20186_()) / distance), 0.5 * ((z - entityiterator.m_20189_()) / distance));
							}
						}
					}
				}
			}
		}
		// The second swipe repeats the first in full on timer 17. It reads m_20154_ again at that
		// tick, so it hits wherever that vector then points.
		if (((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 2)
				&& ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) == 17)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.attack.sweep"))),
							SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.attack.sweep"))), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, x + ((entity.m_20154_().f_82479_) * 3), y + 1, z + ((entity.m_20154_().f_82481_) * 3), 1, 0.05, 0.05, 0.05, 0);
			{
				Vec3 _center = new Vec3(x + ((entity.m_20154_().f_82479_) * 3), y, z + ((entity.m_20154_().f_82481_) * 3));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_t -> _t.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player _playerHasAbility && _playerHasAbility.m_150110_().f_35937_) {
					} else {
						if (entityiterator instanceof LivingEntity && entityiterator != entity) {
							entityiterator.m_6469_(DamageGeneratorProcedure.execute(world, entity, "elysian_event:elysian_golem_swipe"), 5);
							{
								double distance = Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(y - entityiterator.m_20186_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2));
								entityiterator.m_5997_(0.5 * ((x - entityiterator.m_20185_()) / distance), 0.5 * ((y - entityiterator.m_20186_()) / distance), 0.5 * ((z - entityiterator.m_20189_()) / distance));
							}
						}
					}
				}
			}
		}
		// State 5 is chosen with timer 20. The push on timer 9 comes 11 ticks after the choice,
		// and the hits on timer 8 come one tick later. The push is 3 times m_20154_ in x and z,
		// with 0 vertical.
		if ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 5) {
			if (((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) == 9)) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.camel.dash"))), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.camel.dash"))), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				entity.m_5997_(entity.m_20154_().f_82479_ * 3, 0, entity.m_20154_().f_82481_ * 3);
			}
			if (((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) == 8)) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.attack.sweep"))),
								SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.attack.sweep"))), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123766_, x + ((entity.m_20154_().f_82479_) * 3), y + 1, z + ((entity.m_20154_().f_82481_) * 3), 1, 0.05, 0.05, 0.05, 0);
				// Two hit zones, the points at 3 and 6 times m_20154_ each passed through
				// m_82400_(1.5), are searched one after the other. An entity in both lists is
				// passed to m_6469_ in each loop.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123766_, x + ((entity.m_20154_().f_82479_) * 6), y + 1, z + ((entity.m_20154_().f_82481_) * 6), 1, 0.05, 0.05, 0.05, 0);
				{
					Vec3 _center = new Vec3(x + ((entity.m_20154_().f_82479_) * 3), y, z + ((entity.m_20154_().f_82481_) * 3));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_t -> _t.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player _playerHasAbility && _playerHasAbility.m_150110_().f_35937_) {
						} else {
							if (entityiterator instanceof LivingEntity && entityiterator != entity) {
								entityiterator.m_6469_(DamageGeneratorProcedure.execute(world, entity, "elysian_event:elysian_golem_swipe"), 5);
								{
									double distance = Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(y - entityiterator.m_20186_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2));
									entityiterator.m_5997_(0.5 * ((x - entityiterator.m_20185_()) / distance), 0.5 * ((y - entityiterator.m_20186_()) / distance), 0.5 * ((z - entityiterator.m_20189_()) / distance));
								}
							}
						}
					}
				}
				{
					Vec3 _center = new Vec3(x + ((entity.m_20154_().f_82479_) * 6), y, z + ((entity.m_20154_().f_82481_) * 6));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_t -> _t.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player _playerHasAbility && _playerHasAbility.m_150110_().f_35937_) {
						} else {
							if (entityiterator instanceof LivingEntity && entityiterator != entity) {
								entityiterator.m_6469_(DamageGeneratorProcedure.execute(world, entity, "elysian_event:elysian_golem_swipe"), 5);
								{
									double distance = Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(y - entityiterator.m_20186_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2));
									entityiterator.m_5997_(0.5 * ((x - entityiterator.m_20185_()) / distance), 0.5 * ((y - entityiterator.m_20186_()) / distance), 0.5 * ((z - entityiterator.m_20189_()) / distance));
								}
							}
						}
					}
				}
			}
		}
		// State 7 is chosen with timer 25, so it fires 14 ticks later on timer 11. The eight
		// particles sit at fixed ±2 and ±1 offsets around (x, y, z) and are not turned with
		// m_20154_.
		if (((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 7)
				&& ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer) : 0) == 11)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.attack.sweep"))),
							SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.attack.sweep"))), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, x + 2, y + 1, z + 1, 1, 0.05, 0.05, 0.05, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, x + 2, y + 1, z - 1, 1, 0.05, 0.05, 0.05, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, x - 2, y + 1, z + 1, 1, 0.05, 0.05, 0.05, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, x - 2, y + 1, z - 1, 1, 0.05, 0.05, 0.05, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, x + 1, y + 1, z + 2, 1, 0.05, 0.05, 0.05, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, x - 1, y + 1, z + 2, 1, 0.05, 0.05, 0.05, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, x + 1, y + 1, z - 2, 1, 0.05, 0.05, 0.05, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123766_, x - 1, y + 1, z - 2, 1, 0.05, 0.05, 0.05, 0);
			{
				// The box spans 5 out in x and z, 1 down and 3 up from (x, y, z). It deals the
				// same 5 and swipe id as state 2 but pushes the other way.
				List<Entity> _entfound = world.m_45933_(entity, new AABB(x + 5, y + 3, z + 5, x - 5, y - 1, z - 5));
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player _playerHasAbility && _playerHasAbility.m_150110_().f_35937_) {
					} else {
						if (entityiterator instanceof LivingEntity) {
							entityiterator.m_6469_(DamageGeneratorProcedure.execute(world, entity, "elysian_event:elysian_golem_swipe"), 5);
							{
								double distance = Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(y - entityiterator.m_20186_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2));
								// The push is -2 times the horizontal part of the unit vector
								// toward the golem, so it points outward, plus a fixed 0.25 up.
								// Example: an entity 4 west at equal height gets an x push of -2 *
								// (4 / 4) = -2, further west.
								entityiterator.m_5997_(-2 * ((x - entityiterator.m_20185_()) / distance), 0.25, -2 * ((z - entityiterator.m_20189_()) / distance));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * While DATA_AttackCooldown is above 0, this only counts it down. A new state is chosen only
	 * once it is 0, where m_5776_() is false and target is set. Each choice sets State, StateTimer
	 * and the cooldown together.
	 */
	private static void chooseAttack(LevelAccessor world, double x, double y, double z, Entity entity, Entity target) {
		// Example: a cooldown of 60 set on tick T is lowered on ticks T+1 to T+60, so the next
		// choice comes on T+61. A state 1 chosen with timer 20 has already reset to 0 on T+21, and
		// the golem sits in state 0 until then.
		if ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_AttackCooldown) : 0) > 0) {
			if (entity instanceof ElysianGolemEntity _datEntSetI) {
				_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, ((entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_AttackCooldown) : 0) - 1));
			}
		} else if (!world.m_5776_() && target != null) {
			if (!(target instanceof Player)) {
				if (Math.round(Math.random()) == 0) {
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 1);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 20);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 60);
					}
				} else {
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 2);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 50);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 80);
					}
				}
			} else if (entity instanceof ElysianGolemEntity pathingGolem && pathingGolem.m_21573_().m_26570_() != null && !pathingGolem.m_21573_().m_26570_().m_77403_()) {
				// the golem is still walking a path towards the player: teleport to it instead
				antiCheese(world, x, y, z, entity, target, pathingGolem);
			} else if (entity instanceof ElysianGolemEntity golem && golem.m_20088_().m_135370_(ElysianGolemEntity.DATA_EyeOpen)) {
				// Eye-open table, where each Math.random() call is a fresh draw. A draw above
				// 0.33, a second above 0.25 and a player in the 10 box lead on: a third draw above
				// 0.5 gives state 7, otherwise state 8 if a player is in the 50 box. Failing that
				// last check, nothing is set, the cooldown stays 0 and choosing repeats next tick.
				// If the second draw or the 10 box check fails, the golem teleports with state 6.
				if (Math.random() > 0.33) {
					if (Math.random() > 0.25 && !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty()) {
						if (Math.random() > 0.5 && !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty()) {
							if (entity instanceof ElysianGolemEntity _datEntSetI) {
								_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 7);
							}
							if (entity instanceof ElysianGolemEntity _datEntSetI) {
								_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 25);
							}
							if (entity instanceof ElysianGolemEntity _datEntSetI) {
								_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 60);
							}
						} else if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 50, 50, 50), e -> true).isEmpty()) {
							if (entity instanceof ElysianGolemEntity _datEntSetI) {
								_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 8);
							}
							if (entity instanceof ElysianGolemEntity _datEntSetI) {
								_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 40);
							}
							if (entity instanceof ElysianGolemEntity _datEntSetI) {
								_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 80);
							}
						}
					} else {
						// Same steps as antiCheese apart from its null-target check, since
						// choosing already needed a non-null target. The move and the arrival
						// effects use golem.m_5448_(), which can differ from the start-of-tick
						// target. Each of those is skipped when m_5448_() is null, while state 6
						// is still set.
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 6);
						}
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 20);
						}
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 80);
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 5, 0.5, 0.5, 0.5, 0);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.enderman.teleport"))), SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.enderman.teleport"))), SoundSource.HOSTILE, 1,
										1, false);
							}
						}
						if (golem.m_5448_() != null) {
							entity.m_6021_(Objects.requireNonNull(golem.m_5448_()).m_20185_() - golem.m_5448_().m_20154_().f_82479_, golem.m_5448_().m_20186_() + 2, golem.m_5448_().m_20189_() - target.m_20154_().f_82481_);
						}
						if (world instanceof ServerLevel _level && golem.m_5448_() != null)
							_level.m_8767_(ParticleTypes.f_123747_, golem.m_5448_().m_20185_() - target.m_20154_().f_82479_, target.m_20186_() + 2, target.m_20189_() - target.m_20154_().f_82481_, 5, 0.5, 0.5, 0.5, 0);
						if (world instanceof Level _level && golem.m_5448_() != null) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(golem.m_5448_().m_20185_() - golem.m_5448_().m_20154_().f_82479_, golem.m_5448_().m_20186_() + 2, golem.m_5448_().m_20189_() - golem.m_5448_().m_20154_().f_82481_),
										Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.enderman.teleport"))), SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(golem.m_5448_().m_20185_() - target.m_20154_().f_82479_, golem.m_5448_().m_20186_() + 2, golem.m_5448_().m_20189_() - target.m_20154_().f_82481_,
										Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.enderman.teleport"))), SoundSource.HOSTILE, 1, 1, false);
							}
						}
						if (golem.m_5448_() != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(golem.m_5448_().m_20185_(), golem.m_5448_().m_20186_(), golem.m_5448_().m_20189_()));
						}
					}
				} else if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty() && Math.random() < 0.33 && golem.m_5448_() != null) {
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 9);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 15);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 25);
					}
				} else if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty()
						&& (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty() || Math.round(Math.random()) != 0) || golem.m_5448_() == null) {
					// Because && binds before || in the test that led here, a null m_5448_() alone
					// opens this branch. Every choice inside then fails on m_5448_() != null, and
					// nothing is set this tick. Otherwise, a player in the 10 box gives state 2,
					// one in the 20 box gives state 5, and one in the 40 box but not the 20 box
					// gives state 4. With none of these, nothing is set.
					if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty() && golem.m_5448_() != null) {
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 2);
						}
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 50);
						}
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 60);
						}
					} else if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty() && golem.m_5448_() != null) {
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 5);
						}
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 20);
						}
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 20);
						}
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(golem.m_5448_().m_20185_(), golem.m_5448_().m_20186_(), golem.m_5448_().m_20189_()));
					} else if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()
							&& !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 40, 40, 40), e -> true).isEmpty() && golem.m_5448_() != null) {
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 4);
						}
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 20);
						}
						if (entity instanceof ElysianGolemEntity _datEntSetI) {
							_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 30);
						}
						// Gravity 0.2 together with the push of 3 times m_20154_ in x and z and
						// 1.5 up makes up state 4's jump. The value stays until execute restores
						// 0.08, 21 ticks after this choice, while the slam at timer 6 comes 14
						// ticks after it.
						if (golem.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get())) {
							Objects.requireNonNull(golem.m_21051_(ForgeMod.ENTITY_GRAVITY.get())).m_22100_(0.2);
						}
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
						entity.m_5997_(entity.m_20154_().f_82479_ * 3, 1.5, entity.m_20154_().f_82481_ * 3);
					}
				} else {
					// Reached when m_5448_() is set and either a player is in the 5 box without a
					// grab, or a player is in the 10 box and the coin draw gives 0. This sets
					// state 1 with timer 20 and cooldown 30.
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 1);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 20);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 30);
					}
				}
			} else if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty() && Math.random() < 0.25) {
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 9);
				}
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 15);
				}
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 25);
				}
			} else if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 5, 5, 5), e -> true).isEmpty()
					&& (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty() || Math.round(Math.random()) != 0)) {
				// Same distance ladder as the eye-open table but without the m_5448_() tests, and
				// with longer cooldowns: state 2 gets 80, and states 5 and 4 get 40. If no player
				// is in the 10, 20 or 40 box, nothing is set and choosing repeats next tick.
				if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty()) {
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 2);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 50);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 80);
					}
				} else if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()) {
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 5);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 20);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 40);
					}
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
				} else if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()
						&& !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 40, 40, 40), e -> true).isEmpty()) {
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 4);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 20);
					}
					if (entity instanceof ElysianGolemEntity _datEntSetI) {
						_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 40);
					}
					// The cast holds because execute only calls chooseAttack for a Mob, which is a
					// LivingEntity.
					LivingEntity livingEntity = (LivingEntity) entity;
					if (livingEntity.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get())) {
						Objects.requireNonNull(livingEntity.m_21051_(ForgeMod.ENTITY_GRAVITY.get())).m_22100_(0.2);
					}
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
					entity.m_5997_(entity.m_20154_().f_82479_ * 3, 1.5, entity.m_20154_().f_82481_ * 3);
				}
			} else {
				// Reached when a player is in the 5 box, or in the 10 box with the coin draw
				// giving 0. This sets state 1 with cooldown 60, twice the eye-open version's 30.
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 1);
				}
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 20);
				}
				if (entity instanceof ElysianGolemEntity _datEntSetI) {
					_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 60);
				}
			}
		}
	}

	/**
	 * Returns with nothing changed when target is null. Otherwise it sets state 6, which
	 * performAttack treats as a slam, so the teleport is followed by a ground slam when StateTimer
	 * reaches 6, fourteen ticks later. The golem lands 2 above golem.m_5448_(), offset back by its
	 * m_20154_ x and z.
	 */
	public static void antiCheese(LevelAccessor world, double x, double y, double z, Entity entity, Entity target, ElysianGolemEntity golem) {
		if (target == null)
			return;
		// Example: with cooldown 80 set on tick T, the slam comes on T+14, the state resets on
		// T+21, and the next choice comes on T+81.
		if (entity instanceof ElysianGolemEntity _datEntSetI) {
			_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_State, 6);
		}
		if (entity instanceof ElysianGolemEntity _datEntSetI) {
			_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, 20);
		}
		if (entity instanceof ElysianGolemEntity _datEntSetI) {
			_datEntSetI.m_20088_().m_135381_(ElysianGolemEntity.DATA_AttackCooldown, 80);
		}
		// The departure particles and sound are placed at (x, y, z), before the golem is moved.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 5, 0.5, 0.5, 0.5, 0);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.enderman.teleport"))), SoundSource.HOSTILE, 1, 1);
			} else {
				_level.m_7785_(x, y, z, Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.enderman.teleport"))), SoundSource.HOSTILE, 1, 1, false);
			}
		}
		// Every later step checks golem.m_5448_() itself, because a non-null target argument does
		// not make it non-null. When it is null, the state above is still set but the golem is not
		// moved.
		if (golem.m_5448_() != null) {
			entity.m_6021_(Objects.requireNonNull(golem.m_5448_()).m_20185_() - golem.m_5448_().m_20154_().f_82479_, golem.m_5448_().m_20186_() + 2, golem.m_5448_().m_20189_() - target.m_20154_().f_82481_);
		}
		if (world instanceof ServerLevel _level && golem.m_5448_() != null)
			_level.m_8767_(ParticleTypes.f_123747_, golem.m_5448_().m_20185_() - target.m_20154_().f_82479_, target.m_20186_() + 2, target.m_20189_() - target.m_20154_().f_82481_, 5, 0.5, 0.5, 0.5, 0);
		if (world instanceof Level _level && golem.m_5448_() != null) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(golem.m_5448_().m_20185_() - golem.m_5448_().m_20154_().f_82479_, golem.m_5448_().m_20186_() + 2, golem.m_5448_().m_20189_() - golem.m_5448_().m_20154_().f_82481_),
						Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.enderman.teleport"))), SoundSource.HOSTILE, 1, 1);
			} else {
				_level.m_7785_(golem.m_5448_().m_20185_() - target.m_20154_().f_82479_, golem.m_5448_().m_20186_() + 2, golem.m_5448_().m_20189_() - target.m_20154_().f_82481_,
						Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.enderman.teleport"))), SoundSource.HOSTILE, 1, 1, false);
			}
		}
		// The golem is turned toward golem.m_5448_() only after the move, so it faces the target
		// from the new spot.
		if (golem.m_5448_() != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(golem.m_5448_().m_20185_(), golem.m_5448_().m_20186_(), golem.m_5448_().m_20189_()));
		}
	}
}
