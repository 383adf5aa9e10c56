// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.util;

public class StringUtil {
    /** isNullOrEmpty */
    public static boolean m_14408_(String text) {
        return text == null || text.isEmpty();
    }
}
