package net.dalrovel.elysian_event;

import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.network.ElysianEventModVariables.MapVariables;
import net.dalrovel.elysian_event.procedures.ElysianResetProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import standin.Host;
import standin.StandInLog;

/** Loads the mod with a client and its integrated server; each test starts with no rift or battle. */
abstract class ElysianTestBase {
    static ServerLevel overworld;

    @BeforeAll
    static void load() {
        Host.loadMod(ElysianEventMod.class, Dist.CLIENT);
        overworld = Host.server().m_129783_();
    }

    @BeforeEach
    void noRift() {
        ElysianResetProcedure.execute(overworld);
        vars().battleongoing = false;
        vars().bossbeat = false;
        vars().bossfighttimer = 0;
        StandInLog.clear();
    }

    static MapVariables vars() {
        return MapVariables.get(overworld);
    }

    /** A sigil as the altar drops it, or opened by "and the void responds". */
    static ItemStack sigil(boolean open) {
        ItemStack sigil = new ItemStack(ElysianEventModItems.ELYSIAN_SIGIL.get());
        if (open) {
            sigil.m_41784_().m_128379_("active", true);
            sigil.m_41784_().m_128379_("stable", false);
            sigil.m_41784_().m_128359_("sigil", "and the void responds");
        }
        return sigil;
    }

    /** True when the chat line was cancelled. */
    static boolean say(ServerPlayer player, String text) {
        return MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, text));
    }
}
