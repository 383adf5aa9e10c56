/*
 * Emits a burst of five particles and a hostile-category sound at x, y, z.
 */
package net.dalrovel.elysian_event.procedures;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ElysianGolemOnInitialEntitySpawnProcedure {
	/**
	 * The golem arrives with the same particles and sound as its own teleport.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Only a ServerLevel takes this branch, so a call with a client level does nothing.
		if (world instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 5, 0.5, 0.5, 0.5, 0);
			// The sound is looked up by id in the Forge registry, and requireNonNull throws at
			// once if that id has no entry.
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.enderman.teleport"))), SoundSource.HOSTILE, 1, 1);
		}
	}
}
