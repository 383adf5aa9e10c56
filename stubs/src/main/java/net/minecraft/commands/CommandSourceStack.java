// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/** Who runs a command, where, with what permission level; feedback goes to the CommandSource. */
public class CommandSourceStack {
    private final CommandSource source;
    private final Vec3 position;
    private final ServerLevel level;
    private final int permission;
    private final Entity entity;
    private final boolean silent;

    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName,
            Component displayName, MinecraftServer server, Entity entity) {
        // Rotation, text name, display name and server are dropped here, while Minecraft's
        // CommandSourceStack keeps them.
        this(source, position, level, permission, entity, false);
    }

    private CommandSourceStack(CommandSource source, Vec3 position, ServerLevel level, int permission, Entity entity, boolean silent) {
        this.source = source;
        this.position = position;
        this.level = level;
        this.permission = permission;
        this.entity = entity;
        this.silent = silent;
    }

    /** withSuppressedOutput */
    public CommandSourceStack m_81324_() {
        return new CommandSourceStack(source, position, level, permission, entity, true);
    }

    /** hasPermission */
    public boolean m_6761_(int level) {
        return permission >= level;
    }

    public Level getUnsidedLevel() {
        return level;
    }

    /** getEntity */
    public Entity m_81373_() {
        return entity;
    }

    /** getPosition */
    public Vec3 m_81371_() {
        return position;
    }

    /** sendFailure */
    public void m_81352_(Component message) {
        // This stub sends the message as given, unlike Minecraft, which also checks the source's
        // acceptsFailure and styles the message red.
        if (!silent) source.m_213846_(message);
    }
}
