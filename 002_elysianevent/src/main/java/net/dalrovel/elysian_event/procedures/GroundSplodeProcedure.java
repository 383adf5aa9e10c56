/*
 * Bursts block-state particles at a point on the server, spreading them over x and z only; on a
 * client level nothing is sent.
 */
package net.dalrovel.elysian_event.procedures;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class GroundSplodeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState block, double num, double speed, double spread) {
		// num is truncated to an int particle count, and speed is passed through as the particle
		// speed.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, block), x, y, z, (int)num, spread, 0, spread ,speed);
	}
}
