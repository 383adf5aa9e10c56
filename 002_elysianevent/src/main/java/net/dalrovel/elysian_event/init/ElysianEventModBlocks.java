/*
 * Declares the mod's block registry under the elysian_event namespace and queues eight blocks on
 * it, each keyed by a lowercase path and built by its class's no-argument constructor. The
 * RegistryObject fields are handles that resolve only after Forge fires block registration, so the
 * item and tab registries read them through get() at that later time rather than holding Block
 * instances. The DeferredRegister must be attached to the mod event bus for any of these entries
 * to exist.
 */
package net.dalrovel.elysian_event.init;

import net.dalrovel.elysian_event.block.ElysianGolemDroppedHalberdBlock;
import net.dalrovel.elysian_event.block.SmoothStoneAltarBlock;
import net.dalrovel.elysian_event.block.SmoothStoneBrickStairsBlock;
import net.dalrovel.elysian_event.block.SmoothStoneBrickWallBlock;
import net.dalrovel.elysian_event.block.SmoothStoneBricksBlock;
import net.dalrovel.elysian_event.block.SmoothStoneBricksSlabBlock;
import net.dalrovel.elysian_event.block.SmoothStoneChiseledBlock;
import net.dalrovel.elysian_event.block.SmoothStonePillarBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElysianEventModBlocks {
	/**
	 * Entries are created lazily: the constructor references run only during block registration,
	 * not when this class loads.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "elysian_event");
	/**
	 * The path string becomes the block's registry id, and ElysianEventModItems builds the
	 * matching block item's name from getId(), so renaming it here renames that item too.
	 */
	public static final RegistryObject<Block> SMOOTH_STONE_BRICKS = REGISTRY.register("smooth_stone_bricks", SmoothStoneBricksBlock::new);
	public static final RegistryObject<Block> SMOOTH_STONE_BRICK_WALL = REGISTRY.register("smooth_stone_brick_wall", SmoothStoneBrickWallBlock::new);
	public static final RegistryObject<Block> SMOOTH_STONE_BRICKS_SLAB = REGISTRY.register("smooth_stone_bricks_slab", SmoothStoneBricksSlabBlock::new);
	public static final RegistryObject<Block> SMOOTH_STONE_CHISELED = REGISTRY.register("smooth_stone_chiseled", SmoothStoneChiseledBlock::new);
	public static final RegistryObject<Block> SMOOTH_STONE_PILLAR = REGISTRY.register("smooth_stone_pillar", SmoothStonePillarBlock::new);
	public static final RegistryObject<Block> SMOOTH_STONE_BRICK_STAIRS = REGISTRY.register("smooth_stone_brick_stairs", SmoothStoneBrickStairsBlock::new);
	public static final RegistryObject<Block> SMOOTH_STONE_ALTAR = REGISTRY.register("smooth_stone_altar", SmoothStoneAltarBlock::new);
	public static final RegistryObject<Block> ELYSIAN_GOLEM_DROPPED_HALBERD = REGISTRY.register("elysian_golem_dropped_halberd", ElysianGolemDroppedHalberdBlock::new);
}
