// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): a named key binding in a category; it is held down
// or not, and counts its presses until a tick consumes them.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int defaultKey, String category) {
        this.name = name;
    }

    /** getName */
    public String m_90860_() {
        return name;
    }

    /** setDown: the input handler calls it on every press, repeat and release */
    public void m_7249_(boolean down) {
        if (down && !isDown) clickCount++;
        isDown = down;
    }

    /** consumeClick */
    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
