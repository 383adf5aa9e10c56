// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraftforge.event.entity;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Fired so mods can set spawn placements (the stand-in spawns nothing naturally). */
public class SpawnPlacementRegisterEvent extends Event implements IModBusEvent {
}
