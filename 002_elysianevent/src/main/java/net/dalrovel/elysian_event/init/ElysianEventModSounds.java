/*
 * Registers five sound events for the mod, each made by SoundEvent.m_262824_ from a location in
 * the elysian_event namespace whose path matches its registry name. Playback looks those paths up
 * in the namespace's sound definitions.
 */
package net.dalrovel.elysian_event.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ElysianEventModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.f_256840_, "elysian_event");
	/**
	 * The registry name and the location path are written separately; changing one without the
	 * other makes the event's location differ from its registry id.
	 */
	public static final RegistryObject<SoundEvent> ELYSIANBATTLEMUSIC = REGISTRY.register("elysianbattlemusic",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("elysian_event", "elysianbattlemusic")));
	public static final RegistryObject<SoundEvent> BATTLE_END = REGISTRY.register("battle_end",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("elysian_event", "battle_end")));
	/**
	 * The three MACE_ fields use paths without a mace prefix, so code and assets must refer to
	 * smash_air, smash_ground and smash_ground_heavy, not the field names.
	 */
	public static final RegistryObject<SoundEvent> MACE_SMASH_AIR = REGISTRY.register("smash_air",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("elysian_event", "smash_air")));
	public static final RegistryObject<SoundEvent> MACE_SMASH_GROUND = REGISTRY.register("smash_ground",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("elysian_event", "smash_ground")));
	public static final RegistryObject<SoundEvent> MACE_SMASH_GROUND_HEAVY = REGISTRY.register("smash_ground_heavy",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("elysian_event", "smash_ground_heavy")));
}
