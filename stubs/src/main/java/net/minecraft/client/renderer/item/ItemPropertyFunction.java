// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a model property's value for a stack (with the client
// level, or the entity holding it, when there is one).
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemPropertyFunction {
    float call(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
}
