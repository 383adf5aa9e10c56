// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): an attribute (its base values come from
// the entity type's AttributeSupplier).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;

    public Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
    }

    @Override
    public String toString() {
        return descriptionId;
    }
}
