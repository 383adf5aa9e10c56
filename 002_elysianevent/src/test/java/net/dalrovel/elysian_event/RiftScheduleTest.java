/*
 * Follows the server's per-tick handling while an unstable sigil is open. The chat phrase opens
 * it, then the rift grows, the battle starts, a warning and music play, and the golem emerges. A
 * timeout finally ends the battle and rewrites both held sigils. Ticks advance in chunks, and each
 * milestone is checked one tick before and on its tick, which pins down when it fires.
 */
package net.dalrovel.elysian_event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.dalrovel.elysian_event.network.ElysianEventModVariables.MapVariables;
import net.dalrovel.elysian_event.procedures.ElysianSigilactiveProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.StandInLog;

/** E4 and E9: the server ticks while an unstable sigil is open. */
class RiftScheduleTest extends ElysianTestBase {
    /** How many players in the overworld were told the line. */
    private static long told(String line) {
        // Chat is logged once per recipient, so dividing by the overworld's player count gives
        // broadcasts: one line sent to 3 players logs 3 and returns 1.
        return StandInLog.lines("chat").stream().filter(line::equals).count() / overworld.m_6907_().size();
    }

    @Test
    void openSigilRunsRiftBattleAndTimeout() {
        // the holder opens the altar's sigil by chat, then walks 300 blocks from the rift, out of the golem's reach
        ServerPlayer holder = Host.addPlayer("Holder", 4300, 64, 0);
        // A closed sigil in slot 0 is opened by the phrase; the chat line is cancelled, hence
        // true.
        holder.m_150109_().m_6836_(0, sigil(false));
        assertTrue(say(holder, "And the void responds"));
        // Moving the holder away leaves the recorded spot at 4300, 0, where the golem later
        // appears.
        holder.m_6034_(4000, 64, 0);
        MapVariables v = vars();
        assertEquals(List.of(1.0, 4300.0, 0.0), List.of(v.sg, v.ebx, v.eby));
        // The active procedure returns 2 for this open sigil held by its opener.
        assertEquals(2, ElysianSigilactiveProcedure.execute(overworld, holder, holder.m_150109_().m_8020_(0)));
        // a stabilised sigil from an earlier battle lies before the open one
        holder.m_150109_().m_6836_(1, holder.m_150109_().m_8020_(0));
        holder.m_150109_().m_6836_(0, sigil(false));
        holder.m_150109_().m_8020_(0).m_41784_().m_128379_("stable", true);
        v.sg2 = 1;
        // After one tick the two values stand at 0.165 and 0.2. The battle flag turns on only
        // within the next four ticks.
        Host.tick(1);
        assertEquals(0.165, v.eb1, 1e-9);
        assertEquals(0.2, v.eb2, 1e-9);
        assertFalse(v.battleongoing);
        Host.tick(4);
        assertTrue(v.battleongoing);
        // The timer counts one per tick, reading 299 after 299 ticks. The warning and exactly one
        // music command come on tick 300.
        Host.tick(299);
        assertEquals(299, v.bossfighttimer);
        assertEquals(0, told("Something is coming..."));
        Host.tick(1);
        assertEquals(1, told("Something is coming..."));
        assertEquals(1, StandInLog.lines("command").stream().filter(c -> c.startsWith("playsound elysian_event:elysianbattlemusic")).count());

        // After 300 more ticks exactly one golem emerges, at the block centre of the rift spot on
        // top of the terrain height there.
        Host.tick(300);
        assertEquals(1, told("An ancient golem emerges from the rift!"));
        List<ElysianGolemEntity> golems = overworld.m_6443_(ElysianGolemEntity.class, new AABB(4290, -70, -10, 4310, 80, 10), e -> true);
        assertEquals(1, golems.size());
        assertEquals(List.of(4300.5, (double) overworld.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 4300, 0), 0.5),
                List.of(golems.get(0).m_20185_(), golems.get(0).m_20186_(), golems.get(0).m_20189_()));
        assertTrue(v.eb1 > 75);

        // Jumping the timer to 4680, the retreat line is sent within 10 ticks. The battle ends on
        // the tick after, with the golem removed and sg back to 0.
        v.bossfighttimer = 4680;
        Host.tick(10);
        assertEquals(1, told("The Golem retreats."));
        assertTrue(v.battleongoing);
        Host.tick(1);
        assertTrue(golems.get(0).m_213877_());
        assertFalse(v.battleongoing);
        assertEquals(0, v.sg);
        // The stable sigil in slot 0 keeps its flag, while the once-open sigil in slot 1 is made
        // inactive and given a fixed text.
        assertTrue(holder.m_150109_().m_8020_(0).m_41784_().m_128471_("stable"));
        CompoundTag swapped = holder.m_150109_().m_8020_(1).m_41784_();
        assertFalse(swapped.m_128471_("active"));
        assertEquals("why are you reading this? also, you took too long to beat the boss.", swapped.m_128461_("sigil"));
    }
}
