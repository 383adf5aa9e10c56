// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// A message buffer: values are read back in the order they were written (kept as values, not bytes).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final Deque<Object> values = new ArrayDeque<>();

    public FriendlyByteBuf writeInt(int value) {
        values.add(value);
        return this;
    }

    public int readInt() {
        return (Integer) values.remove();
    }

    /** writeNbt */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        values.add(tag.m_6426_());
        return this;
    }

    /** readNbt */
    public CompoundTag m_130260_() {
        return (CompoundTag) values.remove();
    }
}
