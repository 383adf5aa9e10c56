/*
 * Posts chat lines from a player holding a sigil and checks each line's effect on the item's tag,
 * the shared variables and the action-bar replies. Phrases match regardless of case and
 * surrounding spaces. Any other words are stored in the tag in lower case and the line is
 * cancelled. A sigil outside the main hand leaves chat alone.
 */
package net.dalrovel.elysian_event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.StandInLog;

/** E3: what a player says in chat with the sigil in the main hand. */
class SigilChatTest extends ElysianTestBase {
    @Test
    void phrasesOpenAndCloseTheSigilAndOtherWordsAreStolen() {
        ServerPlayer player = Host.addPlayer("Chanter", 3000, 64, 7);
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, sigil(false));
        CompoundTag tag = player.getMainHandItem().m_41784_();

        assertTrue(say(player, "And the void responds"));
        assertTrue(tag.m_128471_("active"));
        assertEquals(List.of(1.0, 3000.0, 7.0), List.of(vars().sg, vars().ebx, vars().eby));
        // Saying the opening phrase again while open is refused with "cannot open", and sg stays 1
        // rather than climbing to 2.
        assertTrue(say(player, "and the void responds"));
        assertEquals(1, vars().sg);
        assertTrue(say(player, " the void screams back "));
        assertFalse(tag.m_128471_("active"));
        assertEquals(0, vars().sg);
        // closing it again leaves another player's open sigil counted
        vars().sg = 1;
        assertTrue(say(player, "the void screams back"));
        assertEquals(1, vars().sg);
        // Non-phrase words are cancelled and stored lower-cased in the sigil's tag.
        assertTrue(say(player, "Whispers IN the Dark"));
        assertEquals("whispers in the dark", tag.m_128461_("sigil"));
        assertEquals(List.of("The stone teeth holding the Sigil closed snap open...", "The Sigil cannot open...", "A latch clicks shut...",
                "A latch clicks shut...", "The Sigil is stealing your words..."), StandInLog.lines("actionbar"));

        // With the main hand empty and the sigil in slot 40 instead, the line goes through (false)
        // and sg stays 1.
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, ItemStack.EMPTY);
        player.m_150109_().m_6836_(40, sigil(false));
        assertFalse(say(player, "and the void responds"));
        assertEquals(1, vars().sg);
    }
}
