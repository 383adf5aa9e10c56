/*
 * Defines a plain Item with Rarity.COMMON properties whose only extra behavior is adding three
 * lines to its tooltip.
 */
package net.dalrovel.elysian_event.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class ElysianSigilItem extends Item {
    public ElysianSigilItem() {
        super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON));
    }

    /**
     * Marked client-only, so this override exists only in the client distribution.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(@NotNull ItemStack itemstack, Level world, List<Component> list, @NotNull TooltipFlag flag) {
        // The three keys go to Component.m_237115_ in the order 0, 1, 2, after any lines the list
        // already holds.
        list.add(Component.m_237115_("item.elysian_event.elysian_sigil.description_0"));
        list.add(Component.m_237115_("item.elysian_event.elysian_sigil.description_1"));
        list.add(Component.m_237115_("item.elysian_event.elysian_sigil.description_2"));
    }
}
