// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a player's inventory screen; its crafting
// grid holds nothing.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class InventoryMenu {
    private final Container craftSlots = new Container() {
    };

    public Container m_39730_() {
        return craftSlots;
    }
}
