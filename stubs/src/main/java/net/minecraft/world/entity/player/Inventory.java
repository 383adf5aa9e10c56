// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a player's 41 slots (0-35 main, 36-39
// armour, 40 off hand), the selected hotbar slot, adding, finding and removing stacks. It is also
// the player's item-handler capability.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class Inventory implements IItemHandler {
    private final ItemStack[] slots = new ItemStack[41];
    public int f_35977_;

    public Inventory() {
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    public ItemStack m_8020_(int slot) {
        return slots[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return m_8020_(slot);
    }

    public ItemStack m_36056_() {
        return slots[f_35977_];
    }

    public boolean m_36063_(ItemStack stack) {
        for (ItemStack s : slots)
            if (!s.m_41619_() && ItemStack.m_150942_(s, stack))
                return true;
        return false;
    }

    /** Adds the stack to stacks of the same item first, then to empty main slots; true when all of it fit. */
    public boolean m_36054_(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
                ItemStack s = slots[i];
                if (pass == 0 && !s.m_41619_() && ItemStack.m_150942_(s, stack)) {
                    int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                    s.m_41764_(s.m_41613_() + n);
                    stack.m_41764_(stack.m_41613_() - n);
                } else if (pass == 1 && s.m_41619_()) {
                    slots[i] = stack.m_41777_();
                    stack.m_41764_(0);
                }
            }
        return stack.m_41619_();
    }

    /**
     * Removes up to max matching items (all of them when max is negative; none, only counting, when
     * it is 0) and returns how many matched. The crafting slots are always empty here.
     */
    public int m_36022_(Predicate<ItemStack> match, int max, Container craftSlots) {
        int found = 0;
        for (ItemStack s : slots) {
            if (s.m_41619_() || !match.test(s))
                continue;
            int n = max <= 0 ? s.m_41613_() : Math.min(max - found, s.m_41613_());
            found += n;
            if (max != 0)
                s.m_41764_(s.m_41613_() - n);
            if (max > 0 && found >= max)
                break;
        }
        return found;
    }
}
