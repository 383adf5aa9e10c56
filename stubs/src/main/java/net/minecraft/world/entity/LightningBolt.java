// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a lightning strike; it stays in its level
// for two ticks. It does not burn or hurt anything.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private boolean visualOnly;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    public void m_20874_(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19797_ >= 2)
            m_146870_();
    }
}
