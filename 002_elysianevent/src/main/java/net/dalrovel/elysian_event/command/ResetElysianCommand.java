/*
 * Registers the resetelysian command, which takes no arguments. It makes sure an entity is present
 * for one m_6350_ call and then runs ElysianResetProcedure on the source's level.
 */
package net.dalrovel.elysian_event.command;

import net.dalrovel.elysian_event.procedures.ElysianResetProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResetElysianCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("resetelysian").requires(s -> s.m_6761_(2)).executes(arguments -> {
            Level world = arguments.getSource().getUnsidedLevel();
            Entity entity = arguments.getSource().m_81373_();

            // A source without an entity, such as the server console, gets a fake player for that
            // ServerLevel. In any other level the entity stays null and the m_6350_ call is
            // skipped.
            if (entity == null && world instanceof ServerLevel _servLevel)
                entity = FakePlayerFactory.getMinecraft(_servLevel);

            if (entity != null) entity.m_6350_();

            ElysianResetProcedure.execute(world);
            // Returns 0 in every case.
            return 0;
        }));
    }
}
