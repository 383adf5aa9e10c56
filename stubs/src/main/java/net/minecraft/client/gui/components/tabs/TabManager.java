// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// Only read by galrizo_ad's CreateWorldScreenMixin, which the stand-in does not apply: no tab is current.
package net.minecraft.client.gui.components.tabs;

public class TabManager {
    /** getCurrentTab */
    public Tab m_267695_() {
        return null;
    }
}
