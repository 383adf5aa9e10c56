// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.network.protocol;

/** A packet the server sends a player; sending one records it as a "packet" line (its toString). */
public interface Packet {
}
