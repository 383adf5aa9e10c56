/*
 * Gives true when a living entity's health is zero or below. Non-living entities read as -1, so
 * they also give true; null gives false.
 */
package net.dalrovel.elysian_event.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DeathAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _entGetHealth ? _entGetHealth.m_21223_() : -1) <= 0;
	}
}
