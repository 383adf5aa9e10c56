/*
 * Returns 1 for a stable sigil with the void text while sg2 is positive, and 2 for any sigil with
 * that text while sg is positive. The first check wins when both hold. Any other case, or a null
 * entity, gives 0.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ElysianSigilactiveProcedure {
	public static double execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		if ("and the void responds".equals(itemstack.m_41784_().m_128461_("sigil")) && ElysianEventModVariables.MapVariables.get(world).sg2 > 0 && itemstack.m_41784_().m_128471_("stable"))
			return 1;
			else if ("and the void responds".equals(itemstack.m_41784_().m_128461_("sigil")) && ElysianEventModVariables.MapVariables.get(world).sg > 0)
			return 2;
		else
			return 0;
	}
}
