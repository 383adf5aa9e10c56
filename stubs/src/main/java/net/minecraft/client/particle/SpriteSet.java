// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a particle's frames.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
    /** get: the frame for this point (age out of lifetime) of the particle's life */
    TextureAtlasSprite m_5819_(int age, int lifetime);
}
