/*
 * Registers the golem entity type and hooks two mod-bus events that finish its setup. Spawn
 * placement rules are handed to ElysianGolemEntity.init, and its attribute set is attached when
 * attribute creation fires, which living entity types need before the game can create them.
 */
package net.dalrovel.elysian_event.init;

import net.dalrovel.elysian_event.entity.ElysianGolemEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ElysianEventModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.f_256939_, "elysian_event");
	/**
	 * The builder settings here (velocity updates on, tracking range 64, update interval 3, then
	 * 0.9f and 2.5f) are fixed at class load, but register wraps the builder so its final m_20712_
	 * step runs only inside the registry supplier.
	 */
	public static final RegistryObject<EntityType<?>> ELYSIAN_GOLEM = register(EntityType.Builder.<ElysianGolemEntity>m_20704_(ElysianGolemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).m_20719_().m_20699_(0.9f, 2.5f));

	/**
	 * The id is hard-coded to elysian_golem, so this helper can name only one entity type.
	 */
	private static <T extends LivingEntity> RegistryObject<EntityType<?>> register(EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register("elysian_golem", () -> entityTypeBuilder.m_20712_("elysian_golem"));
	}

	@SubscribeEvent
	public static void init(SpawnPlacementRegisterEvent event) {
		ElysianGolemEntity.init(event);
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The raw cast drops the wildcard so event.put accepts the type, and ELYSIAN_GOLEM.get()
		// resolves here because attribute creation fires after registration.
		event.put((EntityType) ELYSIAN_GOLEM.get(), ElysianGolemEntity.createAttributes().m_22265_());
	}
}
