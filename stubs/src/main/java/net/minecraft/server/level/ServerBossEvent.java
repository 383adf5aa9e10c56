// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a boss bar and the players who see it;
// what their screens show of it is recorded in standin.StandInLog as "bossbar" lines.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;
import standin.StandInLog;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(name, color, overlay);
    }

    public void m_6543_(ServerPlayer player) {
        players.add(player);
        show(player, name.getString() + " " + m_142717_());
    }

    public void m_6539_(ServerPlayer player) {
        players.remove(player);
        show(player, name.getString() + " gone");
    }

    @Override
    public void m_142711_(float progress) {
        boolean changed = progress != m_142717_();
        super.m_142711_(progress);
        if (changed) players.forEach(player -> show(player, name.getString() + " " + progress));
    }

    private static void show(ServerPlayer player, String bar) {
        StandInLog.record("bossbar", player.m_7755_().getString() + ": " + bar);
    }
}
