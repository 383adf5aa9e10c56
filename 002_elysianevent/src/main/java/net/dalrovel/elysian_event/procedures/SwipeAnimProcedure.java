/*
 * Returns true only if the entity is an ElysianGolemEntity whose DATA_State value equals 2. A null
 * or non-golem entity gives false.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.minecraft.world.entity.Entity;

public class SwipeAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		return (entity instanceof ElysianGolemEntity _datEntI ? _datEntI.m_20088_().m_135370_(ElysianGolemEntity.DATA_State) : 0) == 2;
	}
}
