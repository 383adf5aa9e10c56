// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the keys of the vanilla damage types the
// mods name.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares only ten vanilla damage-type keys, where the game's DamageTypes holds many more.
 */
public interface DamageTypes {
    ResourceKey<DamageType> f_268631_ = key("in_fire");
    ResourceKey<DamageType> f_268515_ = key("magic");
    ResourceKey<DamageType> f_268671_ = key("fall");
    ResourceKey<DamageType> f_268585_ = key("cactus");
    ResourceKey<DamageType> f_268722_ = key("drown");
    ResourceKey<DamageType> f_268482_ = key("lightning_bolt");
    ResourceKey<DamageType> f_268493_ = key("explosion");
    ResourceKey<DamageType> f_268641_ = key("player_explosion");
    ResourceKey<DamageType> f_268464_ = key("player_attack");
    ResourceKey<DamageType> f_268566_ = key("generic");

    private static ResourceKey<DamageType> key(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
    }
}
