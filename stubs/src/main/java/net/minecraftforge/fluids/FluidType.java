// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraftforge.fluids;

/** A kind of fluid (only named as a parameter type by the mods). */
public class FluidType {
}
