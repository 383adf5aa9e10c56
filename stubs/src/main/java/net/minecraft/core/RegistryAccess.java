// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// A level's view of the registries: the stand-in's registries by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistryAccess {
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return ForgeRegistries.get((ResourceKey) key);
    }
}
