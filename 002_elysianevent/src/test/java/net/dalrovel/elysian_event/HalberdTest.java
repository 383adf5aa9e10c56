/*
 * Exercises the halberd item. Its post-hit hook adds a smash after a long enough fall, using it
 * blocks one hit and then starts a cooldown, and holding it applies attribute modifiers. Each test
 * arms a new player 3 blocks above the ground at its own x, with the halberd in the selected slot
 * so it is the main-hand item.
 */
package net.dalrovel.elysian_event;

import static org.junit.jupiter.api.Assertions.*;

import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.item.ElysianHalberdItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.StandInLog;

/** E6: the halberd's smash after a fall, and blocking with it. */
class HalberdTest extends ElysianTestBase {
    /**
     * Cast once so the tests can call the item's own hooks directly, the way Player.attack and
     * item use would.
     */
    private static final ElysianHalberdItem HALBERD = (ElysianHalberdItem) ElysianEventModItems.ELYSIAN_HALBERD.get();

    private static ServerPlayer armed(String name, double x) {
        // Puts the halberd at the inventory's selected index, which makes getMainHandItem return
        // it.
        ServerPlayer player = Host.addPlayer(name, x, 67, 0);
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, new ItemStack(HALBERD));
        return player;
    }

    @Test
    void fallingHitDealsBonusDamageAndKnocksNeighboursBack() {
        ServerPlayer attacker = armed("Smasher", 7000);
        ServerPlayer target = Host.addPlayer("Target", 7000, 64, 1);
        ServerPlayer bystander = Host.addPlayer("Bystander", 7002, 64, 1);
        // A fall of 3 is enough for a smash; the 1.5 case below is not.
        attacker.f_19789_ = 3;
        // Player.attack lands its own hit, then calls m_7579_
        assertTrue(target.m_6469_(new DamageSource(overworld.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), attacker), 5));
        HALBERD.m_7579_(attacker.getMainHandItem(), target, attacker);
        assertEquals(3, target.m_21223_());
        // The hook clears the attacker's fall distance, so one fall gives one smash.
        assertEquals(0, attacker.f_19789_);
        // The bystander, 2 blocks along x from the attacker, is pushed 1.05 outward and 0.7 up,
        // while the struck target gets no upward push.
        Vec3 push = bystander.m_20184_();
        assertEquals(1.05, push.f_82479_, 1e-6);
        assertEquals(0.7, push.f_82480_, 1e-6);
        assertEquals(0, target.m_20184_().f_82480_);
        assertTrue(StandInLog.lines("sound").stream().anyMatch(s -> s.startsWith("elysian_event:smash_air")));

        // a fall of 1.5 is no smash
        attacker.f_19789_ = 1.5f;
        HALBERD.m_7579_(attacker.getMainHandItem(), target, attacker);
        assertEquals(3, target.m_21223_());
    }

    @Test
    void blockingCancelsOneHitThenCoolsDown() {
        ServerPlayer player = armed("Blocker", 7500);
        // Using the item starts a block: the next hit of 5 is refused, health stays at 20, and the
        // halberd goes on cooldown.
        HALBERD.m_7203_(overworld, player, InteractionHand.MAIN_HAND);
        DamageSource hit = new DamageSource(overworld.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_));
        assertFalse(player.m_6469_(hit, 5));
        assertEquals(20, player.m_21223_());
        assertTrue(player.m_36335_().m_41519_(HALBERD));
        // With the halberd on cooldown the block no longer applies, so the same hit lands, taking
        // 20 to 15.
        assertTrue(player.m_6469_(hit, 5));
        assertEquals(15, player.m_21223_());
    }

    @Test
    void heldHalberdAppliesItsAttributeModifiersUntilPutAway() {
        ServerPlayer player = armed("Holder", 7800);
        // After one tick holding it, three attributes read 10, 2 and 0.09 and block reach reads
        // 5.5. Once the slot is emptied and another tick passes, the first reads 1 again.
        Host.tick(1);
        assertEquals(10, player.m_21133_(Attributes.f_22281_), 1e-6);
        assertEquals(2, player.m_21133_(Attributes.f_22283_), 1e-6);
        assertEquals(0.09, player.m_21133_(Attributes.f_22279_), 1e-6);
        assertEquals(5.5, player.m_21133_(ForgeMod.BLOCK_REACH.get()), 1e-6);
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, ItemStack.EMPTY);
        Host.tick(1);
        assertEquals(1, player.m_21133_(Attributes.f_22281_), 1e-6);
    }
}
