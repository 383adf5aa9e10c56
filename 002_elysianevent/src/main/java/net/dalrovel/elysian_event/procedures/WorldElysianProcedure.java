/*
 * Advances the Elysian event's shared world state on the end phase of level ticks, but only when
 * the tick flag is set. The state lives in ElysianEventModVariables.MapVariables. A battle timer
 * drives timed messages, the golem spawn and the timeout. While sg is positive, an eb1 ramp
 * silences music, starts the battle near its low end and bursts particles near 100. An eb2 ramp
 * follows sg2, and a particle pass runs over players once eb1 exceeds 75. Each ramp rises while
 * its trigger value is positive and falls by 0.2 per tick otherwise.
 */
package net.dalrovel.elysian_event.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.dalrovel.elysian_event.ElysianEventMod;
import net.dalrovel.elysian_event.init.ElysianEventModEntities;
import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WorldElysianProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Public entry for callers without an event; the tick handler passes its event instead.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (!world.m_5776_()) {
			// The flag is cleared right away, so the body runs once each time other code sets it
			// true rather than on every level tick.
			if (ElysianEventModVariables.MapVariables.get(world).tick) {
				ElysianEventModVariables.MapVariables.get(world).tick = false;
				ElysianEventModVariables.MapVariables.get(world).syncData(world);
				if (ElysianEventModVariables.MapVariables.get(world).battleongoing) {
					// Timeline in timer steps: 300 warns, 600 spawns the golem, 4690 announces the
					// retreat if bossbeat is false, and the following step resets.
					ElysianEventModVariables.MapVariables.get(world).bossfighttimer = ElysianEventModVariables.MapVariables.get(world).bossfighttimer + 1;
					ElysianEventModVariables.MapVariables.get(world).syncData(world);
					// Checked before the equality tests, so the reset lands one step after 4690.
					// At 4690 the retreat message goes out; at 4691 the timer returns to 0, both
					// flags are cleared and BattleTimeoutProcedure runs.
					if (ElysianEventModVariables.MapVariables.get(world).bossfighttimer > 4690) {
						ElysianEventModVariables.MapVariables.get(world).bossfighttimer = 0;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
						ElysianEventModVariables.MapVariables.get(world).battleongoing = false;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
						ElysianEventModVariables.MapVariables.get(world).bossbeat = false;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
						BattleTimeoutProcedure.execute(world);
					}
					// Each message is sent twice per player, with the display flag true and then
					// false, so it appears in both display modes.
					if (ElysianEventModVariables.MapVariables.get(world).bossfighttimer == 300) {
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (entityiterator instanceof Player _plr && !_plr.m_9236_().m_5776_())
								_plr.m_5661_(Component.m_237113_("Something is coming..."), (true));
						}
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (entityiterator instanceof Player _plr && !_plr.m_9236_().m_5776_())
								_plr.m_5661_(Component.m_237113_("Something is coming..."), (false));
						}
					}
					if (ElysianEventModVariables.MapVariables.get(world).bossfighttimer == 600) {
						ElysianEventMod.LOGGER.info("Elysian Boss Started");
						if (world instanceof ServerLevel _level) {
							// ebx and eby serve as the rift's x and z; y is the surface height at
							// that spot.
							Entity entityToSpawn = ElysianEventModEntities.ELYSIAN_GOLEM.get()
									.m_262496_(_level,
											BlockPos.m_274561_(ElysianEventModVariables.MapVariables.get(world).ebx,
													world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) ElysianEventModVariables.MapVariables.get(world).ebx,
															(int) ElysianEventModVariables.MapVariables.get(world).eby),
													ElysianEventModVariables.MapVariables.get(world).eby),
											MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (entityiterator instanceof Player _plr && !_plr.m_9236_().m_5776_())
								_plr.m_5661_(Component.m_237113_("An ancient golem emerges from the rift!"), (true));
						}
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (entityiterator instanceof Player _plr && !_plr.m_9236_().m_5776_())
								_plr.m_5661_(Component.m_237113_("An ancient golem emerges from the rift!"), (false));
						}
					}
					if (ElysianEventModVariables.MapVariables.get(world).bossfighttimer == 4690) {
						if (!ElysianEventModVariables.MapVariables.get(world).bossbeat) {
							ElysianEventMod.LOGGER.info("Elysian Boss Timed Out");
							for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
								if (entityiterator instanceof Player _plr && !_plr.m_9236_().m_5776_())
									_plr.m_5661_(Component.m_237113_("The Golem retreats."), (true));
							}
							for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
								if (entityiterator instanceof Player _plr && !_plr.m_9236_().m_5776_())
									_plr.m_5661_(Component.m_237113_("The Golem retreats."), (false));
							}
						}
					}
				}
				// While sg is positive the stopsound command runs on every processed tick, issued
				// at permission level 4 from the rift position.
				if (ElysianEventModVariables.MapVariables.get(world).sg > 0) {
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(ElysianEventModVariables.MapVariables.get(world).ebx, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
										(int) ElysianEventModVariables.MapVariables.get(world).ebx, (int) ElysianEventModVariables.MapVariables.get(world).eby),
										ElysianEventModVariables.MapVariables.get(world).eby),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "stopsound @a music");
					}
					// eb1 rises by 0.165 per tick until it reaches 102. The +1 jumps below carry
					// it past each rounding window, so each branch fires once per pass. Example
					// from 0: after four steps eb1 is 0.66, rounds to 1, jumps to 1.66 and then
					// 1.825, which rounds to 2.
					if (ElysianEventModVariables.MapVariables.get(world).eb1 < 102) {
						if (Math.round(ElysianEventModVariables.MapVariables.get(world).eb1) == 100) {
							ElysianEventModVariables.MapVariables.get(world).eb1 = ElysianEventModVariables.MapVariables.get(world).eb1 + 1;
							ElysianEventModVariables.MapVariables.get(world).syncData(world);
							// The burst near 100 spawns 20 particles spread 3 blocks each way at
							// the rift surface.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123745_, ElysianEventModVariables.MapVariables.get(world).ebx,
										world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) ElysianEventModVariables.MapVariables.get(world).ebx,
												(int) ElysianEventModVariables.MapVariables.get(world).eby),
										ElysianEventModVariables.MapVariables.get(world).eby, 20, 3, 3, 3, 1);
						} else if (Math.round(ElysianEventModVariables.MapVariables.get(world).eb1) == 1) {
							ElysianEventModVariables.MapVariables.get(world).eb1 = ElysianEventModVariables.MapVariables.get(world).eb1 + 1;
							ElysianEventModVariables.MapVariables.get(world).syncData(world);
							if (world instanceof ServerLevel _level)
								_level
										.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(ElysianEventModVariables.MapVariables.get(world).ebx, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
														(int) ElysianEventModVariables.MapVariables.get(world).ebx,
														(int) ElysianEventModVariables.MapVariables.get(world).eby),
														ElysianEventModVariables.MapVariables.get(world).eby),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												"playsound elysian_event:elysianbattlemusic neutral @a ~ ~ ~ 10000 1 0.1");
							// Starting the battle resets the timer and bossbeat and sets
							// battleongoing, so the timeline above counts from the next processed
							// tick.
							ElysianEventModVariables.MapVariables.get(world).bossfighttimer = 0;
							ElysianEventModVariables.MapVariables.get(world).syncData(world);
							ElysianEventModVariables.MapVariables.get(world).bossbeat = false;
							ElysianEventModVariables.MapVariables.get(world).syncData(world);
							ElysianEventModVariables.MapVariables.get(world).battleongoing = true;
							ElysianEventModVariables.MapVariables.get(world).syncData(world);
						}
						ElysianEventModVariables.MapVariables.get(world).eb1 = ElysianEventModVariables.MapVariables.get(world).eb1 + 0.165;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
					}
				} else if (ElysianEventModVariables.MapVariables.get(world).eb1 > 0) {
					// Decay runs only while sg is not positive and triggers neither branch. A
					// resumed rise replays the battle start only if eb1 sits in the 0.5 to 1.5
					// rounding window again. eb1 can end just below zero, e.g. 0.1 falls to -0.1.
					ElysianEventModVariables.MapVariables.get(world).eb1 = ElysianEventModVariables.MapVariables.get(world).eb1 - 0.2;
					ElysianEventModVariables.MapVariables.get(world).syncData(world);
				}
				if (ElysianEventModVariables.MapVariables.get(world).sg2 > 0) {
					// eb2 climbs 0.2 per tick while sg2 is positive and stops once it reaches 120,
					// which can leave it a fraction above.
					if (ElysianEventModVariables.MapVariables.get(world).eb2 < 120) {
						ElysianEventModVariables.MapVariables.get(world).eb2 = ElysianEventModVariables.MapVariables.get(world).eb2 + 0.2;
						ElysianEventModVariables.MapVariables.get(world).syncData(world);
					}
				} else if (ElysianEventModVariables.MapVariables.get(world).eb2 > 0) {
					ElysianEventModVariables.MapVariables.get(world).eb2 = ElysianEventModVariables.MapVariables.get(world).eb2 - 0.2;
					ElysianEventModVariables.MapVariables.get(world).syncData(world);
				}
				// Above 75 each player gets ElysianParticlesProcedure with only their x and z; the
				// list is copied, so the loop walks a snapshot.
				if (ElysianEventModVariables.MapVariables.get(world).eb1 > 75) {
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						ElysianParticlesProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20189_(), entityiterator);
					}
				}
			}
		}
	}
}
