// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a model's part tree before baking.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition();

    /** getRoot */
    public PartDefinition m_171576_() {
        return root;
    }
}
