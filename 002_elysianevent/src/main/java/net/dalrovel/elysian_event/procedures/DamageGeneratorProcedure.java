/*
 * Builds a damage source attributed to the given entity by looking up a damage type in the world's
 * damage-type registry. The three golem attack ids map to registry keys of the same name. Any
 * other non-null type string gets a built-in vanilla type.
 */
package net.dalrovel.elysian_event.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DamageGeneratorProcedure {
    public static DamageSource execute(LevelAccessor world, Entity entity, String type) {
		DamageSource dmSrc = null;
        // A null entity or type gives null instead of a damage source, so callers must handle
        // that.
        if (entity == null || type == null)
            return null;
		
		switch (type) {
			case "elysian_event:elysian_golem_execute" ->
					dmSrc = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("elysian_event:elysian_golem_execute"))), entity);
			case "elysian_event:elysian_golem_slam" ->
					dmSrc = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("elysian_event:elysian_golem_slam"))), entity);
			case "elysian_event:elysian_golem_swipe" ->
					dmSrc = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("elysian_event:elysian_golem_swipe"))), entity);
		}
		// Strings matching no case leave dmSrc null here, so they all get the fallback type, still
		// attributed to the same entity.
		if (dmSrc == null)
			dmSrc = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(DamageTypes.f_268566_), entity);
		return dmSrc;
    }
}
