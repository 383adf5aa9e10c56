// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// A click goes to the first child that takes it.
package net.minecraft.client.gui.components.events;

import java.util.List;

public abstract class AbstractContainerEventHandler implements GuiEventListener {
    /** children */
    public abstract List<? extends GuiEventListener> m_6702_();

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : m_6702_()) if (child.m_6375_(mouseX, mouseY, button)) return true;
        return false;
    }
}
