// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): names a model layer (model id + layer name); renderers
// bake a layer by it.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
