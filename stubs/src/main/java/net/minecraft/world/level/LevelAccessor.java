// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// What the mods ask of a world: blocks, heights, entities, effects. Level implements it.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
    boolean m_5776_();

    default boolean isClientSide() {
        return m_5776_();
    }

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    boolean m_46961_(BlockPos pos, boolean drop);

    int m_6924_(Heightmap.Types type, int x, int z);

    default int getHeight(Heightmap.Types type, int x, int z) {
        return m_6924_(type, x, z);
    }

    <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

    List<Entity> m_45933_(Entity except, AABB box);

    List<? extends Player> m_6907_();

    void m_46796_(int event, BlockPos pos, int data);

    RegistryAccess m_9598_();

    Holder<Biome> getBiome(BlockPos pos);
}
