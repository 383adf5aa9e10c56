// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a named amount applied to an attribute
// by its operation.
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {
    private final double amount;
    private final Operation operation;

    public AttributeModifier(String name, double amount, Operation operation) {
        this.amount = amount;
        this.operation = operation;
    }

    public double m_22218_() {
        return amount;
    }

    public Operation m_22217_() {
        return operation;
    }

    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
