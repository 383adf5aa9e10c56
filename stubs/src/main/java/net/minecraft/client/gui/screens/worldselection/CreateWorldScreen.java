// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// Only the target of galrizo_ad's CreateWorldScreenMixin, which the stand-in does not apply.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CreateWorldScreen extends Screen {
    private CreateWorldScreen() {
        super(Component.m_237115_("selectWorld.create"));
    }
}
