// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): grows a cube; art only, not kept.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public CubeDeformation(float grow) {
    }
}
