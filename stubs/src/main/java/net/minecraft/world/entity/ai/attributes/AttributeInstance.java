// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): an attribute's base value and
// modifiers; the value is the base plus additions, scaled by the multipliers.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;

public class AttributeInstance {
    private double base;
    private final List<AttributeModifier> modifiers = new ArrayList<>();

    public AttributeInstance(Attribute attribute, double base) {
        this.base = base;
    }

    public void m_22100_(double base) {
        this.base = base;
    }

    public void m_22125_(AttributeModifier modifier) {
        // A repeated modifier counts twice here; the game throws instead.
        modifiers.add(modifier);
    }

    public void m_22130_(AttributeModifier modifier) {
        modifiers.remove(modifier);
    }

    public double m_22135_() {
        double value = base;
        for (AttributeModifier m : modifiers)
            if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
                value += m.m_22218_();
        double result = value;
        for (AttributeModifier m : modifiers)
            if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
                result += value * m.m_22218_();
        for (AttributeModifier m : modifiers)
            if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
                result *= 1 + m.m_22218_();
        // The game clamps this to the attribute's range; the stub does not.
        return result;
    }
}
