/*
 * Adds mod items to two vanilla creative tabs as their contents are built, matching each tab by
 * its key: the music disc goes to one tab and six smooth stone block items to the other. The mod's
 * own tab registry is created but gets no entries here. The altar, the halberd block, the sigil
 * and the halberd item are not placed in any tab by this handler.
 */
package net.dalrovel.elysian_event.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElysianEventModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "elysian_event");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(ElysianEventModItems.DISC_BATTLE_DYING_STAR.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// Items come from the block handles through m_5456_, which needs both blocks and items
			// registered, as they are when tab contents are built; the order of these calls sets
			// the order in the tab.
			tabData.m_246326_(ElysianEventModBlocks.SMOOTH_STONE_BRICKS.get().m_5456_());
			tabData.m_246326_(ElysianEventModBlocks.SMOOTH_STONE_BRICKS_SLAB.get().m_5456_());
			tabData.m_246326_(ElysianEventModBlocks.SMOOTH_STONE_BRICK_STAIRS.get().m_5456_());
			tabData.m_246326_(ElysianEventModBlocks.SMOOTH_STONE_BRICK_WALL.get().m_5456_());
			tabData.m_246326_(ElysianEventModBlocks.SMOOTH_STONE_CHISELED.get().m_5456_());
			tabData.m_246326_(ElysianEventModBlocks.SMOOTH_STONE_PILLAR.get().m_5456_());
		}
	}
}
