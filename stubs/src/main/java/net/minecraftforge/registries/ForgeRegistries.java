// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// Every registry by key (created on first use), with the vanilla entries the mods look up by name.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    public static final ForgeRegistry<Block> BLOCKS = get(Registries.f_256747_);
    public static final ForgeRegistry<Item> ITEMS = get(Registries.f_256913_);
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = get(Registries.f_256840_);

    static {
        for (String s : new String[] { "block.anvil.land", "entity.camel.dash", "entity.enderman.teleport", "entity.generic.death",
                "entity.generic.hurt", "entity.player.attack.sweep" })
            SOUND_EVENTS.register(new ResourceLocation(s), SoundEvent.m_262824_(new ResourceLocation(s)));
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ForgeRegistry<T> get(ResourceKey<? extends Registry<T>> key) {
        return (ForgeRegistry<T>) ALL.computeIfAbsent(key, k -> new ForgeRegistry<>(key));
    }

    /** All registries, blocks first, then items, then the rest in creation order. */
    public static synchronized List<ForgeRegistry<?>> all() {
        return new ArrayList<>(ALL.values());
    }
}
