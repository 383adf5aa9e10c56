/*
 * Shows the transfer-up key working only when the player stands at the synced stable-sigil spot in
 * x and z. At 2.5 blocks off in x nothing happens. On the spot, the player lands in the End at y
 * 252, the block placed at 253 is replaced, and a 3 by 3 floor appears at y 251.
 */
package net.dalrovel.elysian_event;

import static org.junit.jupiter.api.Assertions.*;

import net.dalrovel.elysian_event.init.ElysianEventModKeyMappings;
import net.dalrovel.elysian_event.network.ElysianEventModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import standin.Host;

/** E7: the transfer-up key pressed on the client moves its player at the stable sigil's spot. */
class TransferTest extends ElysianTestBase {
    /**
     * Press then release, so each call is a fresh press; a key that stays down sends only once.
     */
    private static void pressTransferUp() {
        ElysianEventModKeyMappings.TRANSFER_UP.m_7249_(true);
        ElysianEventModKeyMappings.TRANSFER_UP.m_7249_(false);
    }

    @Test
    void transferUpTakesThePlayerToTheEndOnlyAtTheSpot() {
        ServerPlayer player = Host.addPlayer("Traveller", 8000.5, 300, 0.5);
        ServerLevel end = Host.server().m_129880_(Level.f_46430_);
        end.m_7731_(BlockPos.m_274561_(8000, 253, 0), Blocks.f_50069_.m_49966_(), 3);
        MapVariables v = vars();
        // eb2 is set above 100, the level the client test needs, and the spot at x 8003 is 2.5
        // blocks off the player's 8000.5.
        v.eb2 = 101;
        v.ebx2 = 8003;
        v.eby2 = 0.5;
        // The key is read on the client, so each change must be synced before pressing.
        v.syncData(overworld);
        pressTransferUp();
        assertSame(overworld, player.m_9236_());

        v.ebx2 = 8000.5;
        v.syncData(overworld);
        pressTransferUp();
        assertSame(end, player.m_9236_());
        assertEquals(8000.5, player.m_20185_());
        assertEquals(252, player.m_20186_());
        assertSame(Blocks.f_50016_, end.m_8055_(BlockPos.m_274561_(8000, 253, 0)).m_60734_());
        for (int dx = -1; dx <= 1; dx++)
            for (int dz = -1; dz <= 1; dz++)
                assertSame(Blocks.f_50080_, end.m_8055_(BlockPos.m_274561_(8000 + dx, 251, dz)).m_60734_());
    }
}
