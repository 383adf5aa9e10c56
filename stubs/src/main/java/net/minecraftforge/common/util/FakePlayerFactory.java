// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A player that no one plays, for code that needs one (one per level). */
public class FakePlayerFactory {
    private static final java.util.Map<ServerLevel, ServerPlayer> PLAYERS = new java.util.HashMap<>();

    public static ServerPlayer getMinecraft(ServerLevel level) {
        return PLAYERS.computeIfAbsent(level, l -> new ServerPlayer(l.m_7654_(), l, "[Minecraft]"));
    }
}
