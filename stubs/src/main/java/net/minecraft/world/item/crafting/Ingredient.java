// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.world.item.crafting;

public final class Ingredient {
    private Ingredient() {
    }

    public static Ingredient m_151265_() {
        return new Ingredient();
    }
}
