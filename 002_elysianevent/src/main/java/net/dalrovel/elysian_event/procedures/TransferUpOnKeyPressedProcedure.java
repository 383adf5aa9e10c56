/*
 * Moves an entity to another level when eb2 exceeds 100 and ebx2 and eby2 each sit within half a
 * block of x and z. From level key f_46428_ the target is f_46430_, and from f_46429_ it is
 * f_46428_. Before moving, the target level's two landing cells may be overwritten and a 3x3 floor
 * may be laid. A ServerPlayer first changes level at its current coordinates, and then the entity
 * is placed at x, the clamped height and z.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;

public class TransferUpOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The landing height. It is set only once the destination level is found, so otherwise it
		// stays 0.
		double ypos = 0;
		// eb2 must be above 100, and ebx2 and eby2 must fall strictly inside x±0.5 and z±0.5. For
		// example, z=-3.4 accepts eby2 from -3.9 to -2.9 exclusive, so -3.0 passes and -2.9 fails.
		if (ElysianEventModVariables.MapVariables.get(world).eb2 > 100 && (ElysianEventModVariables.MapVariables.get(world).ebx2 > (x - 0.5)
				&& ElysianEventModVariables.MapVariables.get(world).ebx2 < (x + 0.5) && (ElysianEventModVariables.MapVariables.get(world).eby2 > (z - 0.5)
						&& ElysianEventModVariables.MapVariables.get(world).eby2 < (z + 0.5)))) {
			{
				// Rounds y to the nearest block and limits it to the range 2..252. For example,
				// y=100.5 gives 101 and y=1.2 gives 2.
				long landingY = Math.min(252, Math.max(2, Math.round(y)));
				// Reads the current level key. A LevelAccessor that is neither a Level nor a
				// WorldGenLevel is treated as f_46428_, so it takes this branch.
				if ((world instanceof Level _lvl ? _lvl.m_46472_()
						: world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_) {
					{
						if (world instanceof ServerLevel _origLevel) {
							// Gets the destination level f_46430_. If it is null, no block is
							// touched and ypos keeps 0.
							LevelAccessor _world = _origLevel.m_7654_().m_129880_(Level.f_46430_);
							if (_world != null) {
								// After this assignment, every block read and write below goes to
								// the destination level instead of the calling one.
								world = _world;
								ypos = landingY;
								// If the landing cell or the cell above it passes m_60815_, both
								// cells are set to the default state of f_50016_.
								if ((world.m_8055_(BlockPos.m_274561_(x, ypos, z))).m_60815_() || (world.m_8055_(BlockPos.m_274561_(x, ypos + 1, z))).m_60815_()) {
									world.m_7731_(BlockPos.m_274561_(x, ypos, z), Blocks.f_50016_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x, ypos + 1, z), Blocks.f_50016_.m_49966_(), 3);
								}
								// If the cell under the landing spot fails m_60815_, nine f_50080_
								// blocks fill the 3x3 square at ypos-1 around x and z.
								if (!(world.m_8055_(BlockPos.m_274561_(x, ypos - 1, z))).m_60815_()) {
									world.m_7731_(BlockPos.m_274561_(x + 1, ypos - 1, z + 1), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x + 0, ypos - 1, z + 1), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x - 1, ypos - 1, z + 1), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x + 1, ypos - 1, z + 0), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x + 0, ypos - 1, z + 0), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x - 1, ypos - 1, z + 0), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x + 1, ypos - 1, z - 1), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x + 0, ypos - 1, z - 1), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x - 1, ypos - 1, z - 1), Blocks.f_50080_.m_49966_(), 3);
								}
							}
						}
					}
					// Only a ServerPlayer whose level's m_5776_ is false changes level. Other
					// entities get only the position update further down.
					if (entity instanceof ServerPlayer player && !player.m_9236_().m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						// If the player is already in the destination level, the method returns
						// here. This skips the position update, but the block edits above have
						// already been made.
						if (player.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							// Sends game event f_132157_ with value 0, then moves the player into
							// nextLevel keeping its coordinates. The clamped landing spot is set
							// afterwards.
							player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							player.m_8999_(nextLevel, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
							// After the move, resends the abilities, one effect-update packet for
							// each entry from m_21220_, and level event 1032 at
							// BlockPos.f_121853_.
							player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
							for (MobEffectInstance effect : player.m_21220_())
								player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(player.m_19879_(), effect));
							player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// Places the entity at x, ypos and z. For a ServerPlayer, the connection call
					// also sends this spot with the values from m_146908_ and m_146909_.
					entity.m_6021_(x, ypos, z);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, ypos, z, entity.m_146908_(), entity.m_146909_());
				} else if ((world instanceof Level _lvl1 ? _lvl1.m_46472_()
						: world instanceof WorldGenLevel _wgl1 ? _wgl1.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46429_) {
					{
						// Mirror of the first branch, with source f_46429_ and destination
						// f_46428_. The same cell overwrite, floor check and player move follow.
						if (world instanceof ServerLevel _origLevel) {
							LevelAccessor _world = _origLevel.m_7654_().m_129880_(Level.f_46428_);
							if (_world != null) {
								world = _world;
								ypos = landingY;
								if ((world.m_8055_(BlockPos.m_274561_(x, ypos, z))).m_60815_() || (world.m_8055_(BlockPos.m_274561_(x, ypos + 1, z))).m_60815_()) {
									world.m_7731_(BlockPos.m_274561_(x, ypos, z), Blocks.f_50016_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x, ypos + 1, z), Blocks.f_50016_.m_49966_(), 3);
								}
								if (!(world.m_8055_(BlockPos.m_274561_(x, ypos - 1, z))).m_60815_()) {
									world.m_7731_(BlockPos.m_274561_(x + 1, ypos - 1, z + 1), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x + 0, ypos - 1, z + 1), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x - 1, ypos - 1, z + 1), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x + 1, ypos - 1, z + 0), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x + 0, ypos - 1, z + 0), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x - 1, ypos - 1, z + 0), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x + 1, ypos - 1, z - 1), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x + 0, ypos - 1, z - 1), Blocks.f_50080_.m_49966_(), 3);
									world.m_7731_(BlockPos.m_274561_(x - 1, ypos - 1, z - 1), Blocks.f_50080_.m_49966_(), 3);
								}
							}
						}
					}
					if (entity instanceof ServerPlayer player && !player.m_9236_().m_5776_()) {
						// A player already in f_46428_ returns here and keeps its position.
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (player.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							player.m_8999_(nextLevel, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
							player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
							for (MobEffectInstance effect : player.m_21220_())
								player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(player.m_19879_(), effect));
							player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// The final placement uses the same clamped landing height computed before the
					// branches.
					entity.m_6021_(x, ypos, z);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, ypos, z, entity.m_146908_(), entity.m_146909_());
				}
			}
		}
	}
}
