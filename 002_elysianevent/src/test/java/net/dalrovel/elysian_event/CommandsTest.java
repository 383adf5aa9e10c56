/*
 * Checks that the temple and reset commands act only for a source at permission level 2. Each
 * command runs at level 0 and then at level 2, and the shared map variables are compared after
 * each run.
 */
package net.dalrovel.elysian_event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.dalrovel.elysian_event.network.ElysianEventModVariables.MapVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

/** E8: the two commands, typed by an operator (level 2) and by a player without permission. */
class CommandsTest extends ElysianTestBase {
    /**
     * Builds a source at 0, 64, 0 in the overworld with the given permission level and hands the
     * command text straight to the server, so no player has to join.
     */
    private static void run(int permission, String command) {
        CommandSourceStack source = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 64, 0), Vec2.f_82462_, overworld, permission, "",
                Component.m_237113_(""), Host.server(), null);
        Host.server().m_129892_().m_230957_(source, command);
    }

    @Test
    void templeAndResetCommandsNeedPermissionTwo() {
        MapVariables v = vars();
        v.templex = v.templey = v.templez = 0;
        run(0, "/place_elysian_temple 100 64 200");
        assertEquals(List.of(0.0, 0.0, 0.0), List.of(v.templex, v.templey, v.templez));
        run(2, "/place_elysian_temple 100 64 200");
        // The stored y is 69 for a typed 64, five above it, while x and z are kept as typed.
        assertEquals(List.of(100.0, 69.0, 200.0), List.of(v.templex, v.templey, v.templez));

        // Every field the reset touches starts at 5, so a zero after the level 2 reset shows the
        // reset wrote it, and a 5 after the level 0 run shows nothing was written.
        v.eb1 = v.ebx = v.eby = v.sg = v.eb2 = v.sg2 = v.ebx2 = v.eby2 = 5;
        run(0, "/resetelysian");
        assertEquals(5, v.sg);
        run(2, "/resetelysian");
        assertEquals(List.of(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0), List.of(v.eb1, v.ebx, v.eby, v.sg, v.eb2, v.sg2, v.ebx2, v.eby2));
    }
}
