// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): per-item cooldowns counted down by the
// player's tick.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps remaining ticks per item, where the game keeps start and end ticks.
 */
public class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();

    public boolean m_41519_(Item item) {
        return remaining.containsKey(item);
    }

    public boolean isOnCooldown(Item item) {
        return m_41519_(item);
    }

    public void m_41524_(Item item, int ticks) {
        remaining.put(item, ticks);
    }

    public void addCooldown(Item item, int ticks) {
        m_41524_(item, ticks);
    }

    public void m_41518_() {
        remaining.replaceAll((item, ticks) -> ticks - 1);
        remaining.values().removeIf(ticks -> ticks <= 0);
    }
}
