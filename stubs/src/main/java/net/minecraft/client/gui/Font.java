// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// Every character is 6 px wide; formatting codes (§x) take no width.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    /** width */
    public int m_92895_(String text) {
        return text.replaceAll("§.", "").length() * 6;
    }

    /** width */
    public int m_92852_(Component text) {
        return m_92895_(text.getString());
    }
}
