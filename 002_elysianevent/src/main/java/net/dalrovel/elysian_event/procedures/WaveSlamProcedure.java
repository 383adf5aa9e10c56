/*
 * Spreads an expanding ground shockwave outward from a center point, one ring per call. Each call
 * walks a circle at the ring's middle radius and hands each point, with the block under it, to
 * GroundSplodeProcedure. It then damages and pushes grounded living entities whose horizontal
 * distance falls inside the ring's band. Finally it queues itself with the radius grown by the
 * current speed and with speed and decay both scaled by wavedrag, so the wave slows and weakens
 * until a stop condition ends the chain.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.ElysianEventMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class WaveSlamProcedure {
	/**
	 * x, y, z is the center and entity the source; radius is the ring's inner edge and
	 * blockspertick its width, so one call covers distances from radius up to radius +
	 * blockspertick.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double blockspertick,
			double decay, double maxradius, double radius, double wavedrag) {
		if (entity == null)
			return;
		double c = 0;
		// Samples round(2π·r) points with r = radius + blockspertick/2, stepping the angle by 1/r
		// radians so points sit about one block apart and close the circle. Example: radius 3,
		// blockspertick 2 gives r = 4, 25 points, step 0.25 rad, 6.25 rad swept.
		for (int index0 = 0; index0 < (int) (Math.round(2 * Math.PI * (radius + blockspertick * 0.5))); index0++) {
			// Height comes from the surface heightmap at the truncated x and z, and the block
			// state passed along is the one just below that surface.
			GroundSplodeProcedure.execute(world, x + Math.sin(c) * (radius + blockspertick * 0.5),
					world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (x + Math.sin(c) * (radius + blockspertick * 0.5)),
							(int) (z + Math.cos(c) * (radius + blockspertick * 0.5))),
					z + Math.cos(c) * (radius + blockspertick * 0.5),
					world.m_8055_(
							BlockPos.m_274561_(x + Math.sin(c) * (radius + blockspertick * 0.5),
									world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
											(int) (x + Math.sin(c) * (radius + blockspertick * 0.5)),
											(int) (z + Math.cos(c) * (radius + blockspertick * 0.5))) - 1,
									z + Math.cos(c) * (radius + blockspertick * 0.5))),
					Math.ceil(5 * decay), 1 * decay, blockspertick);
			if (Math.random() < 0.01) {
				world.m_46796_(2001,
						BlockPos.m_274561_(x + Math.sin(c) * (radius + blockspertick * 0.5),
								world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
										(int) (x + Math.sin(c) * (radius + blockspertick * 0.5)),
										(int) (z + Math.cos(c) * (radius + blockspertick * 0.5))) - 1,
								z + Math.cos(c) * (radius + blockspertick * 0.5)),
						Block.m_49956_(world.m_8055_(BlockPos.m_274561_(x + Math.sin(c) * (radius + blockspertick * 0.5),
								world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
										(int) (x + Math.sin(c) * (radius + blockspertick * 0.5)),
										(int) (z + Math.cos(c) * (radius + blockspertick * 0.5))) - 1,
								z + Math.cos(c) * (radius + blockspertick * 0.5)))));
			}
			c = c + 1 / (radius + blockspertick * 0.5);
		}
		for (Entity entityiterator : world.m_45933_(entity, new AABB(x + radius + blockspertick, y + radius + blockspertick, z + radius + blockspertick, x - radius - blockspertick, y - radius - blockspertick, z - radius - blockspertick))) {
			if (entityiterator.m_20096_() && !((entityiterator instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))
					&& entityiterator instanceof LivingEntity) {
				// Only horizontal distance is tested here; y matters only through the bounding box
				// above.
				if ((Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2)) >= radius
						&& Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2)) < radius + blockspertick)) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("elysian_event:elysian_golem_shockwave"))),
							entity), 5);
					// The push is the horizontal unit vector pointing from the center toward the
					// entity, plus 0.25 upward.
					entityiterator.m_5997_(
							(x - entityiterator.m_20185_()) / Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2)) * -1, 0.25,
							(z - entityiterator.m_20189_()) / Math.sqrt(Math.pow(x - entityiterator.m_20185_(), 2) + Math.pow(z - entityiterator.m_20189_(), 2)) * -1);
				}
			}
		}
		// The chain stops when the outer edge reaches maxradius, when decay is 0.1 or below, or
		// when speed is 0.01 or below. Example: decay 1 and wavedrag 0.9 give decay 0.9^k on call
		// k, about 0.098 at k = 22, so that call queues nothing.
		if (radius + blockspertick < maxradius && 0.1 < decay && 0.01 < blockspertick) {
			ElysianEventMod.queueServerWork(1,
					() -> execute(world, x, y, z, entity, wavedrag * blockspertick, wavedrag * decay, maxradius, radius + blockspertick, wavedrag));
		}
	}
}
