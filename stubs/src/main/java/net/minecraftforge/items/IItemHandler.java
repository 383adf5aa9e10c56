// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/** Slots of items (a player's inventory). */
public interface IItemHandler {
    ItemStack getStackInSlot(int slot);
}
