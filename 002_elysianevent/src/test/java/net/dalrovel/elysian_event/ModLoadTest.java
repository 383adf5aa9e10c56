/*
 * Checks what loading the mod leaves behind. Every registry object in the five init classes
 * resolves, the network has handed out three message ids, and two creative tabs got their items in
 * a fixed order. It also checks how the server work queue counts ticks, including work queued from
 * inside queued work. Finally it checks that the map variables survive a save and load and reach
 * the client level on login and on demand.
 */
package net.dalrovel.elysian_event;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.dalrovel.elysian_event.init.ElysianEventModBlocks;
import net.dalrovel.elysian_event.init.ElysianEventModEntities;
import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.init.ElysianEventModParticleTypes;
import net.dalrovel.elysian_event.init.ElysianEventModSounds;
import net.dalrovel.elysian_event.network.ElysianEventModVariables.MapVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Host;

/** E1: what Forge finds registered after constructing the mod, its work queue and its map variables. */
class ModLoadTest extends ElysianTestBase {
    @Test
    void registersEntriesMessagesAndTabContents() throws IllegalAccessException {
        // Reflection reads each public static field of the init classes; any field holding a
        // RegistryObject must resolve, and the field's name is the failure message.
        for (Class<?> init : List.of(ElysianEventModBlocks.class, ElysianEventModItems.class, ElysianEventModEntities.class,
                ElysianEventModParticleTypes.class, ElysianEventModSounds.class))
            for (Field f : init.getFields())
                if (f.get(null) instanceof RegistryObject<?> entry)
                    assertNotNull(entry.get(), f.getName());
        // TransferDown 0, TransferUp 1, then the map variables sync
        assertEquals(3, ElysianEventNetwork.id);
        // One tab gets only the disc and the other the six smooth stone pieces, compared as lists
        // so the order counts.
        assertEquals(List.of(ElysianEventModItems.DISC_BATTLE_DYING_STAR.get()), BuildCreativeModeTabContentsEvent.CONTENTS.get(CreativeModeTabs.f_256869_));
        assertEquals(List.of(ElysianEventModItems.SMOOTH_STONE_BRICKS.get(), ElysianEventModItems.SMOOTH_STONE_BRICKS_SLAB.get(),
                ElysianEventModItems.SMOOTH_STONE_BRICK_STAIRS.get(), ElysianEventModItems.SMOOTH_STONE_BRICK_WALL.get(),
                ElysianEventModItems.SMOOTH_STONE_CHISELED.get(), ElysianEventModItems.SMOOTH_STONE_PILLAR.get()),
                BuildCreativeModeTabContentsEvent.CONTENTS.get(CreativeModeTabs.f_256788_));
    }

    @Test
    void queuedWorkRunsAfterItsServerTicks() {
        List<String> ran = new ArrayList<>();
        // like WaveSlamProcedure: a queued action queues the next ring for the next tick
        ElysianEventMod.queueServerWork(3, () -> {
            ran.add("first");
            ElysianEventMod.queueServerWork(1, () -> ran.add("second"));
        });
        Host.tick(2);
        assertEquals(List.of(), ran);
        Host.tick(1);
        assertEquals(List.of("first"), ran);
        Host.tick(1);
        assertEquals(List.of("first", "second"), ran);
    }

    @Test
    void mapVariablesAreSavedLoadedAndSyncedToTheClient() {
        MapVariables server = vars();
        // The variables fetched through the End level are the very instance the overworld gives,
        // so every dimension shares one copy.
        assertSame(server, MapVariables.get(Host.server().m_129880_(Level.f_46430_)));
        server.eb1 = 42.5;
        server.templey = 69;
        server.bossbeat = true;
        // Saving into a fresh tag and loading it back keeps eb1, templey and bossbeat, and
        // battleongoing stays false as the base setup left it.
        MapVariables loaded = MapVariables.load(server.m_7176_(new CompoundTag()));
        assertEquals(42.5, loaded.eb1);
        assertEquals(69, loaded.templey);
        assertTrue(loaded.bossbeat);
        assertFalse(loaded.battleongoing);
        // a player logging in is sent the current copy, which stays apart from the server's
        Host.addPlayer("Joiner", 1000, 64, 1000);
        // The client level holds its own object, filled at login with the 42.5 set above.
        MapVariables client = MapVariables.get(Minecraft.m_91087_().f_91073_);
        assertNotSame(server, client);
        assertEquals(42.5, client.eb1);
        // A later change reaches the client only through syncData, here carrying sg2 = 3 across.
        server.sg2 = 3;
        server.syncData(overworld);
        assertEquals(3, MapVariables.get(Minecraft.m_91087_().f_91073_).sg2);
    }
}
