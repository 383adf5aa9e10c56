// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a hit's damage type and the entities that
// caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Explosion damage is matched here by two fixed keys only, where the game checks a damage type
 * against its explosion tag.
 */
public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity direct;
    private final Entity causing;

    public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) {
        this.type = type;
        this.direct = direct;
        this.causing = causing;
    }

    public DamageSource(Holder<DamageType> type, Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(Holder<DamageType> type) {
        this(type, null, null);
    }

    public Holder<DamageType> m_269150_() {
        return type;
    }

    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.m_203565_(key);
    }

    public Entity m_7639_() {
        return causing;
    }

    public Entity getEntity() {
        return m_7639_();
    }

    public Entity m_7640_() {
        return direct;
    }

    public boolean m_19390_() {
        return causing instanceof Player player && player.m_150110_().f_35937_;
    }

    public boolean isExplosion() {
        return m_276093_(DamageTypes.f_268493_) || m_276093_(DamageTypes.f_268641_);
    }
}
