// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// The multiplayer screen: its server list from 32 to 64 px above the bottom, rows 36 px high.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class JoinMultiplayerScreen extends Screen {
    public JoinMultiplayerScreen() {
        super(Component.m_237115_("multiplayer.title"));
    }

    @Override
    protected void m_7856_() {
        m_142416_(new ServerSelectionList(f_96541_, f_96543_, f_96544_, 32, f_96544_ - 64, 36));
    }
}
