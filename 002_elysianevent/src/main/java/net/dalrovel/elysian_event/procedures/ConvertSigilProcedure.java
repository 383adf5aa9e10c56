/*
 * Turns each active, not-yet-stable elysian sigil an entity carries into a stable, inactive one
 * with new text. getItemStack reads a single slot through the entity's item-handler capability.
 * execute checks slots 0 to 40 and sets the tags on each matching stack it gets back.
 */
package net.dalrovel.elysian_event.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class ConvertSigilProcedure {
    /**
     * Returns the empty stack when the entity exposes no item handler; otherwise it returns
     * whatever the handler reports for that slot.
     */
    public static ItemStack getItemStack(int sltid, Entity entity) {
        AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
        entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> retval.set(capability.getStackInSlot(sltid)));
        return retval.get();
    }

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Each slot is fetched again for every check and every tag write, so all three writes go
        // to the stack the handler returns at that moment.
        for (int slot = 0; slot < 41; slot++) {
            // A sigil with no tags reads both booleans as false, so it fails the active check and
            // is left alone.
            if (getItemStack(slot, entity).m_41777_().m_41720_() == ElysianEventModItems.ELYSIAN_SIGIL.get() && getItemStack(slot, entity).m_41784_().m_128471_("active") && !getItemStack(slot, entity).m_41784_()
                    .m_128471_("stable")) {
                getItemStack(slot, entity).m_41784_().m_128379_("stable", true);
                getItemStack(slot, entity).m_41784_().m_128379_("active", false);
                getItemStack(slot, entity).m_41784_().m_128359_("sigil", "why are you reading this?");
            }
        }
    }
}
