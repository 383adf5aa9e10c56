// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// A block: its state definition (built from createBlockStateDefinition) and default state.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour {
    private static final List<BlockState> IDS = new ArrayList<>();
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    String name = super.toString();

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        f_49792_ = builder.create(values -> new BlockState(this, values));
        defaultState = f_49792_.m_61090_();
    }

    /** A number for the state, given on first use. */
    public static synchronized int m_49956_(BlockState state) {
        // State ids follow the order of first calls across all blocks, while the game gives each
        // registered state a fixed id when it is registered.
        if (!IDS.contains(state)) IDS.add(state);
        return IDS.indexOf(state);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void m_49959_(BlockState state) {
        defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public StateDefinition<Block, BlockState> m_49965_() {
        return f_49792_;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    public Item m_5456_() {
        return BlockItem.BY_BLOCK.get(this);
    }

    public float m_7325_() {
        return explosionResistance;
    }

    @Override
    public String toString() {
        return name;
    }
}
