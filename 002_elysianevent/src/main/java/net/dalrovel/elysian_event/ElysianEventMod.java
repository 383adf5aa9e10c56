/*
 * Sets up the mod. The constructor hooks this instance to the Forge event bus, registers the
 * content registries on the mod bus, and then registers the network messages. On each server tick
 * it raises the shared tick flag at the start, and at the end it counts down and runs the work
 * that queueServerWork placed on a delayed queue.
 */
package net.dalrovel.elysian_event;

import com.mojang.logging.LogUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.dalrovel.elysian_event.init.ElysianEventModBlocks;
import net.dalrovel.elysian_event.init.ElysianEventModEntities;
import net.dalrovel.elysian_event.init.ElysianEventModItems;
import net.dalrovel.elysian_event.init.ElysianEventModParticleTypes;
import net.dalrovel.elysian_event.init.ElysianEventModSounds;
import net.dalrovel.elysian_event.init.ElysianEventModTabs;
import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("elysian_event")
public class ElysianEventMod {
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Each entry holds an action and the server ticks still to wait before it runs.
     */
    private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    public ElysianEventMod() {
        // Without this registration, the tick method below never receives server ticks.
        MinecraftForge.EVENT_BUS.register(this);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ElysianEventModBlocks.REGISTRY.register(bus);
        ElysianEventModItems.REGISTRY.register(bus);
        ElysianEventModEntities.REGISTRY.register(bus);
        ElysianEventModParticleTypes.REGISTRY.register(bus);
        ElysianEventModSounds.REGISTRY.register(bus);
        ElysianEventModTabs.REGISTRY.register(bus);
        // The transfer messages take ids 0 and 1, so the map variables sync comes after them.
        ElysianEventNetwork.registerMessages();
        ElysianEventNetwork.addNetworkMessage(ElysianEventModVariables.SavedDataSyncMessage.class, ElysianEventModVariables.SavedDataSyncMessage::encode,
                ElysianEventModVariables.SavedDataSyncMessage::new, ElysianEventModVariables.SavedDataSyncMessage::handle);
    }

    /**
     * tick counts server-tick ends: 3 becomes 2, 1, 0, and the action runs at the third end; 0 or
     * a negative value runs at the next end.
     */
    public static void queueServerWork(int tick, Runnable action) {
        workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            // WorldElysianProcedure clears this on the first level tick that follows, so it runs
            // once per server tick.
            ElysianEventModVariables.MapVariables.get(event.getServer().m_129880_(Level.f_46428_)).tick = true;
        } else {
            List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
            workQueue.forEach(work -> {
                // setValue writes the reduced count back into the entry itself, so an entry not
                // yet due keeps it for the next tick.
                work.setValue(work.getValue() - 1);
                if (work.getValue() <= 0)
                    actions.add(work);
            });
            // Actions queued while these run wait for the next tick.
            workQueue.removeAll(actions);
            // Actions run in queue order, after the queue no longer holds them.
            actions.forEach(work -> work.getKey().run());
        }
    }
}
