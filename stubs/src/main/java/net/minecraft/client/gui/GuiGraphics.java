// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// Nothing renders: text (position, colour), fills, gradients, blits and scissors are recorded in
// standin.StandInLog as "screen" lines.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import standin.StandInLog;

public class GuiGraphics {
    /** drawString */
    public int m_280488_(Font font, String text, int x, int y, int color) {
        StandInLog.record("screen", "text %d %d #%06X %s".formatted(x, y, color, text));
        return x + font.m_92895_(text);
    }

    /** drawString */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return m_280488_(font, text.getString(), x, y, color);
    }

    /** drawCenteredString */
    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280488_(font, text.getString(), x - font.m_92852_(text) / 2, y, color);
    }

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        StandInLog.record("screen", "fill %d %d %d %d #%08X".formatted(x1, y1, x2, y2, color));
    }

    /** fillGradient */
    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        StandInLog.record("screen", "gradient %d %d %d %d #%08X #%08X".formatted(x1, y1, x2, y2, colorFrom, colorTo));
    }

    /** blit: a texture missing from the resources is marked so. */
    public void m_280398_(ResourceLocation texture, int x, int y, int blitOffset, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = Minecraft.m_91087_().m_91098_().m_213713_(texture).isPresent();
        StandInLog.record("screen", "blit %s %d %d %d %d%s".formatted(texture, x, y, width, height, found ? "" : " missing"));
    }

    /** enableScissor */
    public void m_280588_(int x1, int y1, int x2, int y2) {
        StandInLog.record("screen", "scissor %d %d %d %d".formatted(x1, y1, x2, y2));
    }

    /** disableScissor */
    public void m_280618_() {
        StandInLog.record("screen", "scissor off");
    }
}
