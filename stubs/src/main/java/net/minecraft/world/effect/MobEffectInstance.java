// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): an effect on an entity; the mods only
// resend the ones a player has.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
