// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.components.ObjectSelectionList;

public class ServerSelectionList extends ObjectSelectionList<ServerSelectionList.Entry> {
    public abstract static class Entry extends ObjectSelectionList.Entry<Entry> {}
}
