// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): an entity's attribute instances, made
// from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.bases.forEach((attribute, base) -> instances.put(attribute, new AttributeInstance(attribute, base)));
    }

    public boolean m_22171_(Attribute attribute) {
        return instances.containsKey(attribute);
    }

    /** Adds an item's modifiers to the attributes the entity has (addTransientAttributeModifiers). */
    public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            if (instances.containsKey(attribute)) instances.get(attribute).m_22125_(modifier);
        });
    }

    public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            if (instances.containsKey(attribute)) instances.get(attribute).m_22130_(modifier);
        });
    }

    public AttributeInstance m_22146_(Attribute attribute) {
        return instances.get(attribute);
    }

    /** The attribute's value; an attribute the entity lacks is an error, as in the game. */
    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null)
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.m_22135_();
    }
}
