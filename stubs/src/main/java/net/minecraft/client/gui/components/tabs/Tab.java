// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.client.gui.components.tabs;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.network.chat.Component;

public interface Tab {
    /** getTabTitle */
    Component m_267600_();

    /** visitChildren */
    void m_267609_(Consumer<AbstractWidget> consumer);

    /** doLayout */
    void m_267697_(ScreenRectangle rectangle);
}
