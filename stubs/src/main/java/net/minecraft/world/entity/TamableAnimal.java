// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a tamable animal's owner.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /**
     * Tame means an owner is set; the game keeps a separate tame flag.
     */
    public boolean m_21824_() {
        return owner != null;
    }

    public UUID m_21805_() {
        return owner;
    }
}
