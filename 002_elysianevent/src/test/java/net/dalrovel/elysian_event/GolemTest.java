/*
 * Drives a golem spawned while a battle is marked as under way. It covers the golem's arrival
 * effects, its targeting, the timing of its slam hit and the eye opening at low health. It also
 * covers the reflect and parry rules for incoming hits, the wave-slam ring band, and what the
 * golem's death leaves in the world and in a held sigil. The base class's setup clears the rift
 * first; JUnit then runs this class's setup, which sets the battle flag and a timer of 1000. Each
 * test works at its own x region.
 */
package net.dalrovel.elysian_event;

import static org.junit.jupiter.api.Assertions.*;

import net.dalrovel.elysian_event.block.ElysianGolemDroppedHalberdBlock;
import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.dalrovel.elysian_event.init.ElysianEventModBlocks;
import net.dalrovel.elysian_event.init.ElysianEventModEntities;
import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.network.ElysianEventModVariables.MapVariables;
import net.dalrovel.elysian_event.procedures.WaveSlamProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.StandInLog;

/** E5: the golem in a battle (without one it leaves at once). */
class GolemTest extends ElysianTestBase {
    /**
     * Sets the battle flag and a timer of 1000 so the golem stays during the test instead of
     * leaving when it spawns.
     */
    @BeforeEach
    void battle() {
        vars().battleongoing = true;
        vars().bossfighttimer = 1000;
    }

    /**
     * Summons at block x, 64, z. The golem ends up block-centred, as the arrival particle at
     * 5000.5, 64.0, 0.5 for spawn(5000, 0) shows.
     */
    private static ElysianGolemEntity spawn(double x, double z) {
        return (ElysianGolemEntity) ElysianEventModEntities.ELYSIAN_GOLEM.get().m_262496_(overworld, BlockPos.m_274561_(x, 64, z), MobSpawnType.MOB_SUMMONED);
    }

    /**
     * One fixed damage type credited to the player, so the golem's hurt logic has a player
     * attacker to react to and target.
     */
    private static DamageSource hitBy(ServerPlayer player) {
        return new DamageSource(overworld.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), player);
    }

    /**
     * Overwrites the golem's synced state timer, putting it at a chosen point within its current
     * state.
     */
    private static void timer(ElysianGolemEntity golem, int ticks) {
        golem.m_20088_().m_135381_(ElysianGolemEntity.DATA_StateTimer, ticks);
    }

    @Test
    void golemArrivesTargetsSlamsAndOpensItsEye() {
        // The player stands 2.4 blocks from the golem's spot, 2.9 against 0.5 in z with the same
        // x, inside the range where the closed-eye golem slams.
        ServerPlayer player = Host.addPlayer("Fighter", 5000.5, 64, 2.9);
        ElysianGolemEntity golem = spawn(5000, 0);
        // A fresh golem reads 600, the denominator of the boss bar fraction checked below.
        assertEquals(600, golem.m_21223_());
        // Exactly one burst of 5 particles at the golem's centred spot marks its arrival, together
        // with a teleport sound.
        assertEquals(1, StandInLog.lines("particle").stream().filter(p -> p.startsWith("f_123747_ at 5000.5, 64.0, 0.5 count 5")).count());
        assertTrue(StandInLog.lines("sound").stream().anyMatch(s -> s.contains("entity.enderman.teleport")));
        // A single tick is enough for the golem to take the nearby player as its target.
        Host.tick(1);
        assertSame(player, golem.m_5448_());
        assertFalse(golem.m_20088_().m_135370_(ElysianGolemEntity.DATA_EyeOpen));
        // 2.4 blocks off, the closed-eye golem slams; the hit lands when its timer reaches 6
        Host.tick(1);
        // State 1 is entered on the very next tick.
        assertEquals(1, golem.m_20088_().m_135370_(ElysianGolemEntity.DATA_State));
        // Fourteen more ticks carry the timer past 6, so the hit has landed: the player is left at
        // 12 and moving upward at 1.
        Host.tick(14);
        assertEquals(12, player.m_21223_());
        assertEquals(1, player.m_20184_().f_82480_);

        // Dropping the golem to 250 makes it open its eye and post the chat line on the next tick,
        // and the logged bar fraction is 250/600.
        golem.m_21153_(250);
        Host.tick(1);
        // the boss bar the player sees follows the golem's health
        assertTrue(StandInLog.lines("bossbar").stream().anyMatch(b -> b.startsWith("Fighter: ") && b.endsWith(" " + 250f / 600)));
        assertTrue(golem.m_20088_().m_135370_(ElysianGolemEntity.DATA_EyeOpen));
        assertTrue(StandInLog.lines("chat").contains("The Golem draws more power from the rift..."));
    }

    @Test
    void idleGolemReflectsAndAttackingGolemParriesHeavyHits() {
        // The knight stands 40 blocks off, too far for the slam, so the golem stays idle until
        // hit.
        ServerPlayer player = Host.addPlayer("Knight", 5500, 64, 40);
        ElysianGolemEntity golem = spawn(5500, 0);
        // An idle golem refuses a hit of 10 and keeps 600. It switches to state 3 with its timer
        // at 20 and targets the attacker.
        assertFalse(golem.m_6469_(hitBy(player), 10));
        assertEquals(600, golem.m_21223_());
        assertEquals(3, golem.m_20088_().m_135370_(ElysianGolemEntity.DATA_State));
        assertEquals(20, golem.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer));
        assertSame(player, golem.m_5448_());
        // With the timer at 12, a hit of 30 is refused and the timer is put back to 20, while a
        // hit of 10 right after lands, taking 600 to 590.
        timer(golem, 12);
        assertFalse(golem.m_6469_(hitBy(player), 30));
        assertEquals(20, golem.m_20088_().m_135370_(ElysianGolemEntity.DATA_StateTimer));
        assertTrue(golem.m_6469_(hitBy(player), 10));
        assertEquals(590, golem.m_21223_());
        // past 20 ticks into an attack only a hit of 80 is parried (each hit after the immune ticks)
        timer(golem, 40);
        // Zeroing this field before each hit lets both hits reach the golem's damage logic. The 50
        // lands (590 to 540) and the refused 80 leaves 540.
        golem.f_19802_ = 0;
        assertTrue(golem.m_6469_(hitBy(player), 50));
        golem.f_19802_ = 0;
        assertFalse(golem.m_6469_(hitBy(player), 80));
        assertEquals(540, golem.m_21223_());
    }

    @Test
    void waveSlamRingHitsWhatStandsInItsBand() {
        // The player is 5 blocks from the ring centre (6005.5 against 6000.5), inside the 4 to 6
        // band, with a block placed beneath its feet.
        ServerPlayer player = Host.addPlayer("Surfer", 6005.5, 64, 0.5);
        overworld.m_7731_(BlockPos.m_274561_(6005, 63, 0), Blocks.f_50069_.m_49966_(), 3);
        // the ring from radius 4, moving 2 blocks a tick, covers 4 to 6 blocks from the centre
        WaveSlamProcedure.execute(overworld, 6000.5, 64, 0.5, ElysianEventModEntities.ELYSIAN_GOLEM.get().m_20615_(overworld), 2, 1, 6, 4, 0.9);
        assertEquals(15, player.m_21223_());
        assertEquals(1, player.m_20184_().f_82479_, 1e-6);
    }

    @Test
    void slainGolemDropsTheDiscLeavesTheHalberdAndBeatsTheBattle() {
        // The victor stands 30 blocks off with an open sigil in slot 5, which the golem's death
        // should stabilise.
        ServerPlayer player = Host.addPlayer("Victor", 6000, 64, 30);
        player.m_150109_().m_6836_(5, sigil(true));
        ElysianGolemEntity golem = spawn(6000, 0);
        BlockPos spot = BlockPos.m_274561_(6000, 64, 0);
        // Water at the golem's block makes the halberd block left in that spot waterlogged.
        overworld.m_7731_(spot, Blocks.f_49990_.m_49966_(), 3);
        // A hit of 10 against 5 remaining kills the golem.
        golem.m_21153_(5);
        timer(golem, 10);
        golem.m_6469_(hitBy(player), 10);
        assertTrue(golem.m_21224_());
        assertTrue(overworld.m_6443_(ItemEntity.class, new AABB(5995, 60, -5, 6005, 70, 5), e -> true).stream()
                .anyMatch(i -> i.m_32055_().m_41720_() == ElysianEventModItems.DISC_BATTLE_DYING_STAR.get()));
        BlockState halberd = overworld.m_8055_(spot);
        assertSame(ElysianEventModBlocks.ELYSIAN_GOLEM_DROPPED_HALBERD.get(), halberd.m_60734_());
        assertTrue(halberd.m_61143_(ElysianGolemDroppedHalberdBlock.WATERLOGGED));
        assertNotNull(halberd.m_61143_(ElysianGolemDroppedHalberdBlock.FACING));
        // The beaten flag is set on both the server's variables and the client level's copy, so
        // the death also syncs it.
        assertTrue(vars().bossbeat);
        assertTrue(MapVariables.get(Minecraft.m_91087_().f_91073_).bossbeat);
        // The open sigil in slot 5 comes back stable and no longer active.
        CompoundTag converted = player.m_150109_().m_8020_(5).m_41784_();
        assertTrue(converted.m_128471_("stable"));
        assertFalse(converted.m_128471_("active"));
    }
}
