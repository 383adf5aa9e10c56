// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): whether an animation runs and since which
// tick.
package net.minecraft.world.entity;

public class AnimationState {
    private int startTick = -1;

    /** Starts the animation at tick if it is not running yet, or stops it. */
    public void m_246184_(boolean run, int tick) {
        if (!run)
            startTick = -1;
        else if (startTick < 0)
            startTick = tick;
    }
}
