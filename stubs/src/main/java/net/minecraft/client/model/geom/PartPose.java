// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a part's pivot. Only offsets are made and nothing is
// drawn, so none is kept.
package net.minecraft.client.model.geom;

public class PartPose {
    /** offset */
    public static PartPose m_171419_(float x, float y, float z) {
        return new PartPose();
    }
}
