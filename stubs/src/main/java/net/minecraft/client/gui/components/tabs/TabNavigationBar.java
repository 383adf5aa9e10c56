// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// Only named by galrizo_ad's CreateWorldScreenMixin, which the stand-in does not apply.
package net.minecraft.client.gui.components.tabs;

import java.util.ArrayList;
import java.util.List;

public class TabNavigationBar {
    public static class Builder {
        private final List<Tab> tabs = new ArrayList<>();

        /** addTabs */
        public Builder m_267824_(Tab... tabs) {
            this.tabs.addAll(List.of(tabs));
            return this;
        }
    }
}
