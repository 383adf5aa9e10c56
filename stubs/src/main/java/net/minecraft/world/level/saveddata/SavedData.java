// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): data a mod keeps with a level; it writes
// itself to a CompoundTag and is marked dirty when it must be saved.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean dirty;

    public abstract CompoundTag m_7176_(CompoundTag tag);

    public void m_77762_() {
        dirty = true;
    }

    public boolean m_77764_() {
        return dirty;
    }
}
