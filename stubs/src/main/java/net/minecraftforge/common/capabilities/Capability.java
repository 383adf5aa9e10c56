// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraftforge.common.capabilities;

/** A kind of capability; compared by identity. */
public class Capability<T> {
}
