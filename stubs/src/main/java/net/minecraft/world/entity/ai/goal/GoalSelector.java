// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a mob's goals; the stand-in never runs
// them.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector {
    public void m_25352_(int priority, Goal goal) {
    }
}
