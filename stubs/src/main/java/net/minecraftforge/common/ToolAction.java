// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraftforge.common;

/** A named action a tool can do (equal by name). */
public record ToolAction(String name) {
    public static ToolAction get(String name) {
        return new ToolAction(name);
    }
}
