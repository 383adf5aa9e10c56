// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the item form of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    /** The item of each block (Block.asItem reads it). */
    public static final java.util.Map<Block, Item> BY_BLOCK = new java.util.HashMap<>();
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }
}
