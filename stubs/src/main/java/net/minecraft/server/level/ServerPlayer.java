// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a player on the server: its server, its
// connection (packets are recorded in standin.StandInLog) and teleporting between levels.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    /** Moves the player to the position in the given level, leaving its current one. */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != m_9236_())
            level.m_7967_(this);
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }
}
