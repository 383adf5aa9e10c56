/*
 * Records a temple position in the shared map variables and builds the elysian_event:elysiantemple
 * structure there, but only when the world is a ServerLevel. The stored coordinates are x, y+5 and
 * z, and syncData is called after each single write.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SpawnTempleCommandProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			if (world instanceof ServerLevel _level) {
				ElysianEventModVariables.MapVariables.get(world).templex = x;
				ElysianEventModVariables.MapVariables.get(world).syncData(world);
				ElysianEventModVariables.MapVariables.get(world).templey = (y + 5);
				ElysianEventModVariables.MapVariables.get(world).syncData(world);
				ElysianEventModVariables.MapVariables.get(world).templez = z;
				ElysianEventModVariables.MapVariables.get(world).syncData(world);
				if (world instanceof ServerLevel serverLevel) {
					// Looks up the template by its id. When the template is null, nothing is
					// placed, but the three coordinates above are already stored.
					StructureTemplate template = serverLevel.m_215082_().m_230359_(ResourceLocation.fromNamespaceAndPath("elysian_event", "elysiantemple"));
					if (template != null) {
						// The first position is (x-10, y-2, z-10) and the second is (x, y, z). For
						// example, x=100, y=64, z=-20 gives (90, 62, -30) and (100, 64, -20),
						// while templey stores 69.
						template.m_230328_(serverLevel, BlockPos.m_274561_(x - 10, y - 2, z - 10), BlockPos.m_274561_(x, y, z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), serverLevel.f_46441_, 3);
					}
				}
			}
		}
	}
}
