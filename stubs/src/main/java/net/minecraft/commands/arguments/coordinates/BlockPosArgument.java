// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

/** Three block coordinates, each an integer or ~ / ~n relative to the source's position. */
public class BlockPosArgument implements ArgumentType<String[]> {
    /** blockPos */
    public static BlockPosArgument m_118239_() {
        return new BlockPosArgument();
    }

    @Override
    public String[] parse(StringReader reader) throws CommandSyntaxException {
        String[] coords = new String[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
                reader.skip();
            }
            coords[i] = reader.readUnquotedString();
            // This stub takes only integers, ~ and ~n; the game also takes ^ local coordinates.
            if (!coords[i].matches("~(-?\\d+)?|-?\\d+")) throw new CommandSyntaxException("Invalid block position '" + coords[i] + "'");
        }
        return coords;
    }

    /** getLoadedBlockPos */
    public static BlockPos m_118242_(CommandContext<CommandSourceStack> context, String name) {
        // No loaded or in-world check is made here; the game throws for either.
        String[] c = context.getArgument(name, String[].class);
        Vec3 at = context.getSource().m_81371_();
        return new BlockPos(coord(c[0], at.x), coord(c[1], at.y), coord(c[2], at.z));
    }

    private static int coord(String s, double base) {
        if (!s.startsWith("~")) return Integer.parseInt(s);
        return (int) Math.floor(base) + (s.length() > 1 ? Integer.parseInt(s.substring(1)) : 0);
    }
}
