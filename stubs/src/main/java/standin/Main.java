// Stand-in host (see README.md): not part of Minecraft or Forge. Starts one mod the way the game
// would: args = the @Mod class name, then `client` (default) or `server`. On the client the title
// screen is opened and drawn once; on the server the integrated server starts and ticks a few times.
// What a player would see or hear (standin.StandInLog) is printed at the end.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws ClassNotFoundException {
        Dist dist = args.length > 1 && args[1].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        Host.loadMod(Class.forName(args[0]), dist);
        System.out.println("Loaded " + args[0] + " on " + dist);
        if (dist == Dist.CLIENT) {
            Minecraft.m_91087_().m_91152_(new TitleScreen());
            Minecraft.m_91087_().f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0);
        } else {
            Host.server();
            Host.tick(20);
        }
        for (String line : StandInLog.lines()) System.out.println(line);
    }
}
