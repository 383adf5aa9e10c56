// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a player's abilities (instabuild is the
// one the mods read).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
