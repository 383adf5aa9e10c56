// Stand-in host (see README.md): not part of Minecraft or Forge. What would reach only a player's
// screen, speakers or browser (particles, sounds, chat and action-bar lines, packets, opened links,
// drawn text) is appended here instead, as "kind: text" lines that a run or a test can read.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class StandInLog {
    private static final List<String> LINES = new ArrayList<>();
    public static boolean echo = Boolean.getBoolean("standin.echo");

    private StandInLog() {
    }

    public static synchronized void record(String kind, String text) {
        LINES.add(kind + ": " + text);
        if (echo) System.out.println("[" + kind + "] " + text);
    }

    /** Every line recorded so far, oldest first. */
    public static synchronized List<String> lines() {
        return new ArrayList<>(LINES);
    }

    /** The texts of the lines of one kind, oldest first. */
    public static synchronized List<String> lines(String kind) {
        List<String> out = new ArrayList<>();
        for (String line : LINES) if (line.startsWith(kind + ": ")) out.add(line.substring(kind.length() + 2));
        return out;
    }

    public static synchronized void clear() {
        LINES.clear();
    }
}
