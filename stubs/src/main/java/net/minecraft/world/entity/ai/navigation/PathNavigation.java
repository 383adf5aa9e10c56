// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): path finding does nothing, so a mob
// never has a path.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
    public Path m_26570_() {
        return null;
    }
}
