package net.dalrovel.elysian_event.procedures;

import java.util.ArrayList;

import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Ends a timed-out battle. Each player holding a sigil that matches the active template loses that
 * sigil and receives an inactive replacement.
 */
public class BattleTimeoutProcedure {
	public static void execute(LevelAccessor world) {
		ItemStack sigil = new ItemStack(ElysianEventModItems.ELYSIAN_SIGIL.get()).m_41777_();
		sigil.m_41784_().m_128379_("active", true);
		sigil.m_41784_().m_128379_("stable", false);
		sigil.m_41784_().m_128359_("sigil", "and the void responds");
		ItemStack replacement = new ItemStack(ElysianEventModItems.ELYSIAN_SIGIL.get()).m_41777_();
		replacement.m_41784_().m_128379_("stable", false);
		replacement.m_41784_().m_128379_("active", false);
		replacement.m_41784_().m_128359_("sigil", "why are you reading this? also, you took too long to beat the boss.");
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (entityiterator instanceof Player _player && _player.m_150109_().m_36063_(sigil)) {
				// The removal predicate compares item and tags, so the sigil taken is the one that
				// matched above.
				_player.m_150109_().m_36022_(p -> ItemStack.m_150942_(sigil, p),
						1, _player.f_36095_.m_39730_());
				// sg is decremented only while it is above zero, so it never goes negative here.
				if (ElysianEventModVariables.MapVariables.get(world).sg > 0) {
					ElysianEventModVariables.MapVariables.get(world).sg = (ElysianEventModVariables.MapVariables.get(world).sg - 1);
					ElysianEventModVariables.MapVariables.get(world).syncData(world);
				}
				ItemStack _setstack = replacement.m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// Whatever the loop left in sg, it ends at zero and is synced once more.
		ElysianEventModVariables.MapVariables.get(world).sg = 0;
		ElysianEventModVariables.MapVariables.get(world).syncData(world);
	}
}
