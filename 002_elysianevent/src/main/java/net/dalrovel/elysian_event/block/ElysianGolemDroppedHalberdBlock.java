/*
 * Defines the halberd as a plain Block with two state properties, FACING and WATERLOGGED, and no
 * behaviour of its own beyond them.
 */
package net.dalrovel.elysian_event.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

import org.jetbrains.annotations.NotNull;

/**
 * The halberd the golem leaves where it died. ElysianGolemSpawnDropsProcedure sets "facing" and
 * "waterlogged" by name; breaking it drops the halberd through its block loot table.
 */
public class ElysianGolemDroppedHalberdBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public ElysianGolemDroppedHalberdBlock() {
        // Same property chain as the smooth stone blocks, minus m_60999_.
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f));
        // Unless placement code sets them, a new halberd faces NORTH and is not waterlogged.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        // The constructor's default state can set FACING and WATERLOGGED only because they are
        // added here; dropping either breaks that constructor.
        super.m_7926_(builder);
        builder.m_61104_(FACING, WATERLOGGED);
    }
}
