// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// Named values; a missing key reads as 0, false or "".
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public void m_128405_(String key, int v) {
        values.put(key, v);
    }

    public int m_128451_(String key) {
        // A boolean reads as 0 here; the game, storing it as a byte, gives 1.
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void m_128347_(String key, double v) {
        values.put(key, v);
    }

    public double m_128459_(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0;
    }

    public void m_128379_(String key, boolean v) {
        values.put(key, v);
    }

    public void putBoolean(String key, boolean v) {
        m_128379_(key, v);
    }

    public boolean m_128471_(String key) {
        // A number reads false here; the game gives true when it is non-zero.
        return values.get(key) instanceof Boolean b && b;
    }

    public boolean getBoolean(String key) {
        return m_128471_(key);
    }

    public void m_128359_(String key, String v) {
        values.put(key, v);
    }

    public void putString(String key, String v) {
        m_128359_(key, v);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag t && t.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
