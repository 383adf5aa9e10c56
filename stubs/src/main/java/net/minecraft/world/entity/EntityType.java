// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): an entity type makes its entities
// (create) and spawns them (spawn: placed at the block's bottom centre, finalizeSpawn, added to the
// level).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0, 0).m_20712_("lightning_bolt");

    private final EntityFactory<T> factory;
    final String id;
    final float width, height;
    final boolean fireImmune;

    private EntityType(EntityFactory<T> factory, String id, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.id = id;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        // The game also gives the entity a random yaw; here the yaw stays 0.
        entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        if (entity instanceof Mob mob)
            mob.m_6518_(level, null, reason, null, null);
        level.m_7967_(entity);
        return entity;
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f, height = 1.8f;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category is dropped here; the game keeps it on the type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20719_() {
            fireImmune = true;
            return this;
        }

        /**
         * These three Forge settings are ignored and not stored.
         */
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public Builder<T> setUpdateInterval(int interval) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, id, width, height, fireImmune);
        }
    }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
