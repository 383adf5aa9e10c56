/*
 * Holds twenty temple search offsets on a circle of radius 3500, built once at class load and read
 * by the temple generator. Its execute path only logs that automatic placement is off and points
 * to the place command.
 */
package net.dalrovel.elysian_event.procedures;

import javax.annotation.Nullable;

import net.dalrovel.elysian_event.ElysianEventMod;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LoadWorldProcedure {
	public static final Vec2[] positions;
	public static final int RADIUS = 3500;
	static {
		positions = positionInit();
	}
	private static Vec2[] positionInit() {
		
		Vec2[] temp = new Vec2[20];
		for (int i = 0; i < 20; i++) {
			
			// The angle is i times 0.1 pi, with x as sin and y as cos, so i=0 gives (0, 3500), i=5
			// gives (3500, 0) and i=10 gives (0, -3500). The generator uses y as the z offset.
			temp[i] = new Vec2(Math.round(Math.sin(Math.PI * (i * 0.1f)) * RADIUS), Math.round(Math.cos(Math.PI * (i * 0.1f)) * RADIUS));
			
		}
		
		return temp;
		
	}
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		
	}
	public static void execute(LevelAccessor world, double x, double y, double z) {
		
		execute(null, world, x, y, z);
		
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		ElysianEventMod.LOGGER.info("Automatic structure placement is unavailable, use /place_elysian_temple");
		
	}
	private static void generateTemple(LevelAccessor world) {
		
		GenerateTempleProcedure.execute(world, 0, 0);
		
	}
}
