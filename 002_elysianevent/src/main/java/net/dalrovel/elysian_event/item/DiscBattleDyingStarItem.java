/*
 * Defines a RecordItem disc that plays ElysianEventModSounds.ELYSIANBATTLEMUSIC with Rarity.RARE
 * properties, passing 4 as the comparator output and 4760 as the length in ticks.
 */
package net.dalrovel.elysian_event.item;

import net.dalrovel.elysian_event.init.ElysianEventModSounds;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;

public class DiscBattleDyingStarItem extends RecordItem {
    
	public DiscBattleDyingStarItem() {
        super(4, ElysianEventModSounds.ELYSIANBATTLEMUSIC, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 4760);
    }
}
