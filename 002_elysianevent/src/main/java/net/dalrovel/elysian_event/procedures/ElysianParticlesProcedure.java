/*
 * Sends one server player a burst of particles scattered up to 64 blocks around x, z on the ground
 * surface, while eb1 exceeds 75. Each particle moves away from the stored point (ebx, eby), which
 * is compared against z. The count per call falls as that point gets farther away. Within 250
 * blocks the angle is worked out per particle instead of once.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class ElysianParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		boolean recalc = false;
		double angle = 0;
		double dist = Math.sqrt(Math.pow(x - ElysianEventModVariables.MapVariables.get(world).ebx, 2) + Math.pow(z - ElysianEventModVariables.MapVariables.get(world).eby, 2));
		if (dist < 250) {
			recalc = true;
		}
		int ppt;
		// Example: 70 blocks away gives 80 particles, 3000 gives 40 and 6000 gives 20.
		if (dist < 50) {
			ppt = 100;
		} else if (dist < 100) {
			ppt = 80;
		} else if (dist < 500) {
			ppt = 60;
		} else if (dist < 5000) {
			ppt = 40;
		} else {
			ppt = 20;
		}
		if (!recalc) {
			angle = Math.atan2(z - ElysianEventModVariables.MapVariables.get(world).eby, x - ElysianEventModVariables.MapVariables.get(world).ebx);
		}
		if (ElysianEventModVariables.MapVariables.get(world).eb1 > 75) {
			for (int index0 = 0; index0 < ppt; index0++) {
				double r1 = Mth.m_216263_(RandomSource.m_216327_(), -64, 64);
				double r2 = Mth.m_216263_(RandomSource.m_216327_(), -64, 64);
				// Near the point each particle's own offset sets its angle, so particles on either
				// side of it move away from it. Farther out, one shared angle is used.
				if (recalc) {
					angle = Math.atan2(z + r2 - ElysianEventModVariables.MapVariables.get(world).eby, x + r1 - ElysianEventModVariables.MapVariables.get(world).ebx);
				}
				if (world instanceof ServerLevel sl && entity instanceof ServerPlayer spl) {
					// With a count of 0, the offsets act as a unit motion direction and a small
					// upward drift.
					sl.m_8624_(spl, ParticleTypes.f_123762_, true,
					x + r1,
					(world.m_6924_(Heightmap.Types.MOTION_BLOCKING, Mth.m_14107_(x + r1), Mth.m_14107_(z + r2))) + 0.1,
					z + r2,
					0, Math.cos(angle) * 1.0, 0.01, Math.sin(angle) * 1.0, 1);
				}
			}
		}
	}
}
