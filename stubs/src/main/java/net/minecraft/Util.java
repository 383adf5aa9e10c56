// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// The platform's openUri records the link in standin.StandInLog ("link") instead of opening a browser.
package net.minecraft;

import java.net.URI;

import standin.StandInLog;

public class Util {
    /** getPlatform */
    public static OS m_137581_() {
        return OS.UNKNOWN;
    }

    public enum OS {
        UNKNOWN;

        /** openUri */
        public void m_137648_(URI uri) {
            StandInLog.record("link", uri.toString());
        }
    }
}
