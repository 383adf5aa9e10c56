// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.client.gui.navigation;

/** A rectangle at (left, top) with width f_263770_ and height f_263800_. */
public record ScreenRectangle(int left, int top, int f_263770_, int f_263800_) {
    /** left */
    public int m_274563_() {
        return left;
    }

    /** top */
    public int m_274449_() {
        return top;
    }

    /** bottom */
    public int m_274349_() {
        return top + f_263800_;
    }
}
