// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): data a mod keeps with a level; it writes
// itself to a CompoundTag.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** setDirty: the stand-in writes no level to disk, so there is nothing to mark. */
    public void m_77762_() {
    }
}
