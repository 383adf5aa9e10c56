/*
 * Carries a key press from client to server as two ints, type then pressedms, and on the server
 * runs TransferDownOnKeyPressedProcedure for the sender at the sender's level and position.
 */
package net.dalrovel.elysian_event.network;

import java.util.function.Supplier;

import net.dalrovel.elysian_event.procedures.TransferDownOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class TransferDownMessage {
    private final int type;
    private final int pressedms;

    public TransferDownMessage(int type, int pressedms) {
        this.type = type;
        this.pressedms = pressedms;
    }

    public static void encode(TransferDownMessage message, FriendlyByteBuf buffer) {
        // The write order here must match the reads in decode.
        buffer.writeInt(message.type);
        buffer.writeInt(message.pressedms);
    }

    public static TransferDownMessage decode(FriendlyByteBuf buffer) {
        return new TransferDownMessage(buffer.readInt(), buffer.readInt());
    }

    /**
     * Runs the key's action for the sending player on the server thread.
     */
    public static void handle(TransferDownMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The sender is read inside the queued work, on the server thread.
        context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
        context.setPacketHandled(true);
    }

    public static void pressAction(Player entity, int type, int pressedms) {
        // entity must not be null; it supplies the level, the x, y and z, and itself to the
        // procedure.
        TransferDownOnKeyPressedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
    }
}
