// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/** Collects a mod's entries; they are created (suppliers called) when the mod bus fires its registry's RegisterEvent. */
public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        return new DeferredRegister<>(ForgeRegistries.get(key), modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> obj = new RegistryObject<>(new ResourceLocation(modid, name), null);
        // A repeated name, or a call after the RegisterEvent has fired, is not rejected here;
        // Forge throws in both cases.
        entries.put(obj, supplier);
        return obj;
    }

    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        // A second call adds another listener here; Forge throws instead.
        bus.addListener(RegisterEvent.class, e -> {
            if (e.getRegistryKey() != registry.getRegistryKey()) return;
            entries.forEach((obj, supplier) -> ((RegistryObject<T>) obj).value = registry.register(obj.getId(), supplier.get()));
        });
    }
}
