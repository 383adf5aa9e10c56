/*
 * Gives true when the golem's synced eye-open flag is false. Any other non-null entity reads the
 * flag as false and also gives true.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.minecraft.world.entity.Entity;

public class EyeClosedAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof ElysianGolemEntity _datEntB ? _datEntB.m_20088_().m_135370_(ElysianGolemEntity.DATA_EyeOpen) : false);
	}
}
