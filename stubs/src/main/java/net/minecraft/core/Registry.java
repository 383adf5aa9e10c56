// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** A registry (see net.minecraftforge.registries.ForgeRegistry, which implements it). */
public interface Registry<T> {
    /** The holder of the entry under the key (its value is null when nothing is registered there). */
    Holder<T> m_246971_(ResourceKey<T> key);
}
