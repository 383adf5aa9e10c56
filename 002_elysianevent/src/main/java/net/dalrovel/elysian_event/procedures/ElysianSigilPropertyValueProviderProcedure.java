/*
 * Maps a sigil stack to 1 when its stable tag is set and 0 otherwise, including a stack with no
 * such tag.
 */
package net.dalrovel.elysian_event.procedures;

import net.minecraft.world.item.ItemStack;

public class ElysianSigilPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128471_("stable"))
			return 1;
		else
			return 0;
	}
}
