// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// A server world: its server, saved data and structure templates; its tick ticks every entity.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import standin.StandInLog;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    public StructureTemplateManager m_215082_() {
        return structureManager;
    }

    /** Ticks each entity once; the removed ones, and those that left, are dropped. */
    public void m_8793_(BooleanSupplier haveTime) {
        for (Entity entity : new ArrayList<>(entities))
            if (!entity.m_213877_() && entity.m_9236_() == this) entity.m_8119_();
        for (Entity gone : entities)
            if (gone.m_213877_() || gone.m_9236_() != this) m_6907_().forEach(p -> gone.m_6452_((ServerPlayer) p));
        entities.removeIf(e -> e.m_213877_() || e.m_9236_() != this);
    }

    /** As the game's entity tracking does: the players here start seeing the new entity, a new player every entity. */
    @Override
    public boolean m_7967_(Entity entity) {
        super.m_7967_(entity);
        for (Entity other : new ArrayList<>(entities))
            if (other != entity && !other.m_213877_() && other.m_9236_() == this) {
                if (other instanceof ServerPlayer player) entity.m_6457_(player);
                if (entity instanceof ServerPlayer player) other.m_6457_(player);
            }
        // The game gives false when the entity can't be added, such as a duplicate UUID.
        return true;
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        StandInLog.record("particle", type + " at " + x + ", " + y + ", " + z + " count " + count + " spread " + dx + ", " + dy + ", " + dz + " speed " + speed);
        // The game returns the number of players sent to, not count.
        return count;
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return m_8767_(type, x, y, z, count, dx, dy, dz, speed);
    }

    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T type, boolean force, double x, double y, double z, int count, double dx, double dy,
            double dz, double speed) {
        // Player and force are ignored; the game sends only to that player, within a range that
        // forced widens, returning whether it did.
        m_8767_(type, x, y, z, count, dx, dy, dz, speed);
        return true;
    }
}
