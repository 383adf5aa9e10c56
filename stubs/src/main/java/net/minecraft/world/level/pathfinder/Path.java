// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.world.level.pathfinder;

public class Path {
    public boolean m_77403_() {
        return false;
    }
}
