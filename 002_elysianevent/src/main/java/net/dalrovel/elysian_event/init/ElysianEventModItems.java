/*
 * Registers the mod's items: three standalone items plus one BlockItem for each of seven blocks
 * from ElysianEventModBlocks, each named from its block's id. On the client, a setup handler
 * attaches two item property functions to the sigil so its model can switch on values computed by
 * two procedure classes. The block items rely on the block handles resolving before the item
 * suppliers run.
 */
package net.dalrovel.elysian_event.init;

import net.dalrovel.elysian_event.item.DiscBattleDyingStarItem;
import net.dalrovel.elysian_event.item.ElysianHalberdItem;
import net.dalrovel.elysian_event.item.ElysianSigilItem;
import net.dalrovel.elysian_event.procedures.ElysianSigilPropertyValueProviderProcedure;
import net.dalrovel.elysian_event.procedures.ElysianSigilactiveProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ElysianEventModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "elysian_event");
	public static final RegistryObject<Item> ELYSIAN_SIGIL = REGISTRY.register("elysian_sigil", ElysianSigilItem::new);
	public static final RegistryObject<Item> SMOOTH_STONE_BRICKS = block(ElysianEventModBlocks.SMOOTH_STONE_BRICKS);
	public static final RegistryObject<Item> SMOOTH_STONE_BRICK_WALL = block(ElysianEventModBlocks.SMOOTH_STONE_BRICK_WALL);
	public static final RegistryObject<Item> SMOOTH_STONE_BRICKS_SLAB = block(ElysianEventModBlocks.SMOOTH_STONE_BRICKS_SLAB);
	public static final RegistryObject<Item> SMOOTH_STONE_CHISELED = block(ElysianEventModBlocks.SMOOTH_STONE_CHISELED);
	public static final RegistryObject<Item> SMOOTH_STONE_PILLAR = block(ElysianEventModBlocks.SMOOTH_STONE_PILLAR);
	public static final RegistryObject<Item> SMOOTH_STONE_BRICK_STAIRS = block(ElysianEventModBlocks.SMOOTH_STONE_BRICK_STAIRS);
	public static final RegistryObject<Item> SMOOTH_STONE_ALTAR = block(ElysianEventModBlocks.SMOOTH_STONE_ALTAR);
	public static final RegistryObject<Item> DISC_BATTLE_DYING_STAR = REGISTRY.register("disc_battle_dying_star", DiscBattleDyingStarItem::new);
	public static final RegistryObject<Item> ELYSIAN_HALBERD = REGISTRY.register("elysian_halberd", ElysianHalberdItem::new);

	/**
	 * Names the item from the block's id, and keeps block.get() inside the supplier because the
	 * block does not exist yet when these static fields initialise. If getId() returns null the
	 * field becomes null and no item is registered for that block.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		if (block.getId() != null)
			return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
		else
			return null;
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// enqueueWork runs both registrations on the main thread after the parallel setup
			// stage, rather than on a setup worker thread.
			event.enqueueWork(() -> {
				// When no holding entity is passed, the world argument falls back to clientWorld;
				// the procedure's result is cast to float, the type an item property must return.
				ItemProperties.register(ELYSIAN_SIGIL.get(), ResourceLocation.parse("elysian_event:elysian_sigil_active"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) ElysianSigilactiveProcedure.execute(entity != null ? entity.m_9236_() : clientWorld, entity, itemStackToRender));
				// This property's value depends only on the stack itself, not on the world or
				// holder.
				ItemProperties.register(ELYSIAN_SIGIL.get(), ResourceLocation.parse("elysian_event:elysian_sigil_stable"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) ElysianSigilPropertyValueProviderProcedure.execute(itemStackToRender));
			});
		}
	}
}
