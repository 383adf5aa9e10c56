/*
 * Places the dropped halberd block where the golem falls, copying same-named properties from the
 * block it replaces. It then turns the halberd to a random horizontal facing and sets waterlogged
 * if water stood there. Last, it marks the boss as beaten in the map variables and converts every
 * player's open sigils.
 */
package net.dalrovel.elysian_event.procedures;

import java.util.ArrayList;

import net.dalrovel.elysian_event.init.ElysianEventModBlocks;
import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class ElysianGolemSpawnDropsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean watery = false;
		// Clients skip the whole body, so placement, the random facing and the variable change
		// happen only on the server.
		if (!world.m_5776_()) {
			// The old block is read before it is overwritten; this is the only place where water
			// at the spot can be seen.
			watery = world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49990_;
			BlockPos pos = BlockPos.m_274561_(x, y, z);
			BlockState state = ElysianEventModBlocks.ELYSIAN_GOLEM_DROPPED_HALBERD.get().m_49966_();
			BlockState blockstate = world.m_8055_(pos);
			// Each property of the old block whose name also exists on the halberd is copied. A
			// value the halberd rejects throws, the empty catch swallows it, and that property
			// keeps its default.
			for (Property property : blockstate.m_61147_()) {
				Property _property = state.m_60734_().m_49965_().m_61081_(property.m_61708_());
				if (_property != null && state.m_61143_(_property) != null)
					try {
						state = state.m_61124_(_property, blockstate.m_61143_(property));
					} catch (Exception e) {
					}
			}
			// Flag 3 updates neighbours and sends the change to clients; every later write here
			// uses the same flag.
			world.m_7731_(BlockPos.m_274561_(x, y, z), state, 3);
			// Nested coin flips pick the facing. North is 0.5 × 0.5 = 0.25 and east 0.25; south
			// and west take 0.25 each in the other branch.
			if (Math.random() >= 0.5) {
				if (Math.random() >= 0.5) {
					Direction dir = Direction.NORTH;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					// A facing property that lists the direction is set. Otherwise an axis
					// property is tried with the direction's axis, and a block with neither keeps
					// its state.
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, dir.m_122434_()), 3);
					}
				} else {
					Direction dir = Direction.EAST;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
						world.m_7731_(_pos, _bs.m_61124_(_dp, dir), 3);
					else {
						_property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
							world.m_7731_(_pos, _bs.m_61124_(_ap, dir.m_122434_()), 3);
					}
				}
			} else if (Math.random() >= 0.5) {
				Direction dir = Direction.SOUTH;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, dir.m_122434_()), 3);
				}
			} else {
				Direction dir = Direction.WEST;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(dir))
					world.m_7731_(_pos, _bs.m_61124_(_dp, dir), 3);
				else {
					_property = _bs.m_60734_().m_49965_().m_61081_("axis");
					if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(dir.m_122434_()))
						world.m_7731_(_pos, _bs.m_61124_(_ap, dir.m_122434_()), 3);
				}
			}
			if (watery) {
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				// Only applied when the placed block has a boolean waterlogged property.
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("waterlogged");
				if (_property instanceof BooleanProperty _bp)
					world.m_7731_(_pos, _bs.m_61124_(_bp, true), 3);
			}
			// The golem is beaten: the open sigils of the players become stable.
			ElysianEventModVariables.MapVariables.get(world).bossbeat = true;
			ElysianEventModVariables.MapVariables.get(world).syncData(world);
			// Iterates a copy of the player list and converts each player's sigils.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_()))
				ConvertSigilProcedure.execute(world, entityiterator);
		}
	}
}
