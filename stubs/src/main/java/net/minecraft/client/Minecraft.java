// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// The client: its font, current screen (400 x 240 gui pixels), the resource manager reading each mod's
// assets/<namespace>/<path> from the classpath, and the level, player and integrated server that
// standin.Host fills.
package net.minecraft.client;

import java.util.Optional;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    // A path with an empty segment ("/a", "a//b") names no resource, as in a mod's jar.
    private final ResourceManager resourceManager = location -> ("/" + location.getPath() + "/").contains("//") ? Optional.empty()
            : Optional.ofNullable(Minecraft.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.getPath())).map(Resource::new);
    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public MinecraftServer singleplayerServer;

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** getResourceManager */
    public ResourceManager m_91098_() {
        return resourceManager;
    }

    /** setScreen: the screen becomes current, then is initialised (which posts ScreenEvent.Init.Post). */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 400, 240);
    }
}
