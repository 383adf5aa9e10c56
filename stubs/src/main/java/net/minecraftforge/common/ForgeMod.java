// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

/** Forge's own attributes. */
public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_GRAVITY = attribute("entity_gravity", 0.08);
    public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach", 4.5);
    public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach", 3.0);

    private static RegistryObject<Attribute> attribute(String name, double defaultValue) {
        // Plain attributes without bounds here; Forge's are clamping RangedAttribute values
        // registered through a DeferredRegister.
        return RegistryObject.of(new ResourceLocation("forge", name), new Attribute("forge." + name, defaultValue));
    }
}
