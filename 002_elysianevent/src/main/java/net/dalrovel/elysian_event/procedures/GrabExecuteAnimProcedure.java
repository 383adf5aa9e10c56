/*
 * Tells whether an entity is an Elysian golem whose synced state is 10; null and other entities
 * read as false.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.minecraft.world.entity.Entity;

public class GrabExecuteAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ElysianGolemEntity _datEntI ? _datEntI.getEntityData().get(ElysianGolemEntity.DATA_State) : 0) == 10;
	}
}
