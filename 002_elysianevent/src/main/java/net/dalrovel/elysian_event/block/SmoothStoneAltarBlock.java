/*
 * Defines a block whose state holds an integer STATE from 0 to 4, which is 0 both by default and
 * on placement. Right-clicking passes the world, the coordinates, the current state and the player
 * to SmoothStoneAltarRightClickProcedure and then reports success. This class only ever sets STATE
 * to 0, so any other value has to be set by other code, such as that procedure.
 */
package net.dalrovel.elysian_event.block;

import java.util.Objects;

import net.dalrovel.elysian_event.procedures.SmoothStoneAltarRightClickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class SmoothStoneAltarBlock extends Block {
    /**
     * Only 0 through 4 inclusive are valid values; setting any other value on a state is rejected.
     */
    public static final IntegerProperty STATE = IntegerProperty.m_61631_("state", 0, 4);
    public SmoothStoneAltarBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(500F, 100000F).m_60999_());
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(STATE, 0));
    }

    /**
     * Returns a constant 15, whatever the state, world or position.
     */
    @Override
    public int m_7753_(@NotNull BlockState state, @NotNull BlockGetter worldIn, @NotNull BlockPos pos) {
        return 15;
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        // STATE has to be added to the builder here, because the constructor and placement both
        // set it and a property missing from the definition cannot be set.
        super.m_7926_(builder);
        builder.m_61104_(STATE);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // Forces STATE to 0 on placement even if the parent's state carried another value;
        // requireNonNull throws if the parent returns null.
        return Objects.requireNonNull(super.m_5573_(context)).m_61124_(STATE, 0);
    }
    
    /**
     * The return value does not depend on the procedure: every click returns SUCCESS.
     */
    @Override
    @NotNull
    public InteractionResult m_6227_(@NotNull BlockState blockstate, @NotNull Level world, BlockPos pos, @NotNull Player entity, @NotNull InteractionHand hand,
            BlockHitResult hit) {
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        SmoothStoneAltarRightClickProcedure.execute(world, x, y, z, blockstate, entity);
        return InteractionResult.SUCCESS;
    }
}
