/*
 * Zeroes eight map variables, the two sets of coordinates and counters, and calls syncData after
 * each assignment.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ElysianResetProcedure {
	public static void execute(LevelAccessor world) {
		// After this reset, eb1 at 0 stops the particles, which need more than 75. sg and sg2 at 0
		// make the sigil check return 0 for every stack.
		ElysianEventModVariables.MapVariables.get(world).eb1 = 0;
		ElysianEventModVariables.MapVariables.get(world).syncData(world);
		ElysianEventModVariables.MapVariables.get(world).ebx = 0;
		ElysianEventModVariables.MapVariables.get(world).syncData(world);
		ElysianEventModVariables.MapVariables.get(world).eby = 0;
		ElysianEventModVariables.MapVariables.get(world).syncData(world);
		ElysianEventModVariables.MapVariables.get(world).sg = 0;
		ElysianEventModVariables.MapVariables.get(world).syncData(world);
		ElysianEventModVariables.MapVariables.get(world).eb2 = 0;
		ElysianEventModVariables.MapVariables.get(world).syncData(world);
		ElysianEventModVariables.MapVariables.get(world).sg2 = 0;
		ElysianEventModVariables.MapVariables.get(world).syncData(world);
		ElysianEventModVariables.MapVariables.get(world).ebx2 = 0;
		ElysianEventModVariables.MapVariables.get(world).syncData(world);
		ElysianEventModVariables.MapVariables.get(world).eby2 = 0;
		ElysianEventModVariables.MapVariables.get(world).syncData(world);
	}
}
