// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a boss bar's name, colour, style and fill.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's BossEvent, which is built with a UUID id that names the bar, this stub takes
 * and keeps no id.
 */
public abstract class BossEvent {
    protected final Component name;
    private final BossBarColor color;
    private final BossBarOverlay overlay;
    private float progress = 1;

    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    public float m_142717_() {
        return progress;
    }

    public void m_142711_(float progress) {
        this.progress = progress;
    }

    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
