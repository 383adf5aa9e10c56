/*
 * Keeps one world-wide set of numeric and boolean variables in the overworld's saved data and
 * mirrors it to clients. On the server, get resolves to that stored copy; code changes fields and
 * calls syncData, which marks the data to be saved and broadcasts the whole set as NBT, and a
 * login also sends it to the new player. On a client, the message handler swaps in the received
 * object, and get returns it.
 */
package net.dalrovel.elysian_event.network;

import java.util.function.Supplier;

import net.dalrovel.elysian_event.ElysianEventNetwork;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class ElysianEventModVariables {
    @Mod.EventBusSubscriber
    public static class EventBusVariableHandlers {
        @SubscribeEvent
        public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
            // Only a server-side player gets the message, so each new client holds the current
            // copy at once instead of the defaults until the next syncData.
            if (event.getEntity() instanceof ServerPlayer player)
                ElysianEventNetwork.sendToClient(new SavedDataSyncMessage(MapVariables.get(player.m_9236_())), player);
        }
    }

    /**
     * One copy for the whole world, kept with the overworld's saved data. A client holds the last
     * copy the server sent it.
     */
    public static class MapVariables extends SavedData {
        public static final String DATA_NAME = "elysian_event_mapvars";
        /**
         * Starts with every field at 0 or false, and each sync replaces it whole rather than
         * merging into it.
         */
        static MapVariables clientSide = new MapVariables();
        /**
         * A new field must be read in load and written in m_7176_ under the same key, or it is
         * neither saved nor sent, since the message reuses that NBT form.
         */
        public double eb1, ebx, eby, sg, eb2, sg2, ebx2, eby2, templex, templey, templez, bossfighttimer;
        public boolean temple, tick, battleongoing, bossbeat;

        public static MapVariables load(CompoundTag tag) {
            MapVariables data = new MapVariables();
            // Keys absent from the tag come back as 0 or false, so data saved before a field
            // existed loads with that default.
            data.eb1 = tag.m_128459_("eb1");
            data.ebx = tag.m_128459_("ebx");
            data.eby = tag.m_128459_("eby");
            data.sg = tag.m_128459_("sg");
            data.eb2 = tag.m_128459_("eb2");
            data.sg2 = tag.m_128459_("sg2");
            data.ebx2 = tag.m_128459_("ebx2");
            data.eby2 = tag.m_128459_("eby2");
            data.templex = tag.m_128459_("templex");
            data.templey = tag.m_128459_("templey");
            data.templez = tag.m_128459_("templez");
            data.bossfighttimer = tag.m_128459_("bossfighttimer");
            data.temple = tag.m_128471_("temple");
            data.tick = tag.m_128471_("tick");
            data.battleongoing = tag.m_128471_("battleongoing");
            data.bossbeat = tag.m_128471_("bossbeat");
            return data;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            tag.m_128347_("eb1", eb1);
            tag.m_128347_("ebx", ebx);
            tag.m_128347_("eby", eby);
            tag.m_128347_("sg", sg);
            tag.m_128347_("eb2", eb2);
            tag.m_128347_("sg2", sg2);
            tag.m_128347_("ebx2", ebx2);
            tag.m_128347_("eby2", eby2);
            tag.m_128347_("templex", templex);
            tag.m_128347_("templey", templey);
            tag.m_128347_("templez", templez);
            tag.m_128347_("bossfighttimer", bossfighttimer);
            tag.m_128379_("temple", temple);
            tag.m_128379_("tick", tick);
            tag.m_128379_("battleongoing", battleongoing);
            tag.m_128379_("bossbeat", bossbeat);
            return tag;
        }

        /**
         * Marks the data to be saved and, on the server, sends it to every client.
         */
        public void syncData(LevelAccessor world) {
            this.m_77762_();
            if (!world.m_5776_())
                ElysianEventNetwork.NETWORK.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
        }

        public static MapVariables get(LevelAccessor world) {
            // Any server level, in any dimension, resolves to the overworld's storage, so the
            // nether and the end share this one copy; on first use it is loaded under DATA_NAME or
            // created empty.
            if (world instanceof ServerLevelAccessor serverLevel)
                return serverLevel.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
            // A client receives a new object on each sync, so a reference held across ticks can go
            // stale.
            return clientSide;
        }
    }

    public static class SavedDataSyncMessage {
        private final MapVariables data;

        public SavedDataSyncMessage(MapVariables data) {
            this.data = data;
        }

        public SavedDataSyncMessage(FriendlyByteBuf buffer) {
            // Decoding builds a fresh MapVariables from the NBT the sender wrote.
            this.data = MapVariables.load(buffer.m_130260_());
        }

        public static void encode(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
            buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
        }

        public static void handle(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
            NetworkEvent.Context context = contextSupplier.get();
            // enqueueWork makes the replacement happen on the game thread rather than the network
            // thread.
            context.enqueueWork(() -> MapVariables.clientSide = message.data);
            context.setPacketHandled(true);
        }
    }
}
