/*
 * Holds the mod's one SimpleChannel and gives each message type its discriminator from the shared
 * counter id. registerMessages resets id to 0 and registers the two transfer messages as 0 and 1.
 * addNetworkMessage goes on numbering from wherever id stands, so it has to run after
 * registerMessages, and both sides must register in the same order for the numbers to line up.
 * sendToClient sends a message on the channel to a single player.
 */
package net.dalrovel.elysian_event;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.dalrovel.elysian_event.network.TransferDownMessage;
import net.dalrovel.elysian_event.network.TransferUpMessage;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ElysianEventNetwork {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The version and both acceptors use PROTOCOL_VERSION, so a peer reporting any other version is
     * refused on either side.
     */
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath("elysian_event", "main"), () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    /**
     * Next free discriminator; it is public and mutable, so any other write to it shifts the
     * numbers that later messages get.
     */
    public static int id = 0;

    public static void registerMessages() {
        // Resetting here keeps the down message at 0 and the up message at 1, whatever id held
        // before.
        id = 0;
        NETWORK.registerMessage(id++, TransferDownMessage.class,
                             TransferDownMessage::encode,
                             TransferDownMessage::decode,
                             TransferDownMessage::handle);
        NETWORK.registerMessage(id++, TransferUpMessage.class,
                             TransferUpMessage::encode,
                             TransferUpMessage::decode,
                             TransferUpMessage::handle);
    }

    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        NETWORK.registerMessage(id++, messageType, encoder, decoder, messageConsumer);
    }

    public static void sendToClient(Object msg, ServerPlayer player) {
        NETWORK.send(PacketDistributor.PLAYER.with(() -> player), msg);
    }
}
