/*
 * Reports whether an entity is an Elysian golem whose synced eye-open flag is set; null and any
 * other entity give false.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.minecraft.world.entity.Entity;

public class EyeOpenAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ElysianGolemEntity _datEntI ? _datEntI.getEntityData().get(ElysianGolemEntity.DATA_EyeOpen) : false);
	}
}
