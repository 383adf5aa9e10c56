/*
 * Registers the place_elysian_temple command, which takes a block position and passes its
 * coordinates, with the source's level, to SpawnTempleCommandProcedure.
 */
package net.dalrovel.elysian_event.command;

import net.dalrovel.elysian_event.procedures.SpawnTempleCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlaceTempleCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // The Brigadier requires filter stops sources that fail m_6761_(2) from seeing or running
        // the command.
        event.getDispatcher().register(Commands.m_82127_("place_elysian_temple")
                .requires(s -> s.m_6761_(2))
                .then(Commands.m_82129_("pos", BlockPosArgument.m_118239_())
                        .executes(arguments -> {
                            Level world = arguments.getSource().getUnsidedLevel();

                            // The pos argument is looked up once per axis; all three reads come
                            // from the same parsed argument and are widened from int to double.
                            double x = BlockPosArgument.m_118242_(arguments, "pos").m_123341_();
                            double y = BlockPosArgument.m_118242_(arguments, "pos").m_123342_();
                            double z = BlockPosArgument.m_118242_(arguments, "pos").m_123343_();

                            SpawnTempleCommandProcedure.execute(world, x,y,z);
                            // Returns 0 whatever the procedure does.
                            return 0;
                        })));
    }
}
