// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a server player's connection; packets
// sent to the client are recorded in standin.StandInLog as "packet".
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import standin.StandInLog;

public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    public void m_9829_(Packet packet) {
        StandInLog.record("packet", packet.getClass().getSimpleName() + " to " + player.m_19879_());
    }

    /** Teleports the player (the client is told with a position packet). */
    public void m_9774_(double x, double y, double z, float yRot, float xRot) {
        player.m_6034_(x, y, z);
        player.m_146922_(yRot);
        player.m_146926_(xRot);
        StandInLog.record("packet", "ClientboundPlayerPositionPacket " + x + ", " + y + ", " + z + " to " + player.m_19879_());
    }
}
