// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/** Holds a registry entry's value (and its key, for a Reference). */
public interface Holder<T> {
    T m_203334_();

    /** No tag data is loaded in the stand-in unless a holder says otherwise. */
    default boolean is(TagKey<T> tag) {
        return false;
    }

    /** Whether this is the entry under the key. */
    default boolean m_203565_(ResourceKey<T> key) {
        return false;
    }

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        @Override
        public T m_203334_() {
            return value;
        }

        @Override
        public boolean m_203565_(ResourceKey<T> key) {
            return key == this.key;
        }
    }
}
