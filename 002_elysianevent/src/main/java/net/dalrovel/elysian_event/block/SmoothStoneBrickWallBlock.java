/*
 * Defines a wall block with the same property chain as the brick stairs and slab, plus an extra
 * m_280606_() call.
 */
package net.dalrovel.elysian_event.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SmoothStoneBrickWallBlock extends WallBlock {
    public SmoothStoneBrickWallBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60999_().m_280606_());
    }
}
