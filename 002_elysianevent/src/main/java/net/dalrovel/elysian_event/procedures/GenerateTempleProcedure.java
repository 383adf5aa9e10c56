/*
 * Places the temple once per world. It checks and sets a saved flag, then samples twenty fixed
 * ring offsets around (x, z) in order. It takes the first offset whose surface biome is in the
 * clear tag but not in the blocked tag, and whose ground lies above y 60. The spawn call gets the
 * chosen corner, or a fixed fallback corner when no offset qualifies.
 */
package net.dalrovel.elysian_event.procedures;

import net.dalrovel.elysian_event.network.ElysianEventModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public class GenerateTempleProcedure {
	public static void execute(LevelAccessor world, double x, double z) {
        int  testx, testz;
        double height;
        double xpos = 0;
        double ypos = 0;
        double zpos = 0;
        boolean found = false;
		// The flag is set and synced before the search, so the temple is attempted only once even
		// when every offset fails and the fallback is used.
		if (!ElysianEventModVariables.MapVariables.get(world).temple) {
			ElysianEventModVariables.MapVariables.get(world).temple = true;
			ElysianEventModVariables.MapVariables.get(world).syncData(world);
			
			for (int i = 0; i < 20; i++) {
				
				testx = (int) LoadWorldProcedure.positions[i].x;
				testz = (int) LoadWorldProcedure.positions[i].y;
	
				// The biome is sampled at the surface height of the offset column, not at the
				// origin's y.
				Holder<Biome> biome = world.getBiome(BlockPos.containing(x + testx, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)(x+testx), (int)(z+testz)), z + testz));
	
		        if (biome.is(TagKey.create(Registries.BIOME, ResourceLocation.parse("elysian_event:clear"))) && !biome.is(TagKey.create(Registries.BIOME, ResourceLocation.parse("elysian_event:blocked")))) {
		        	
		        	height = world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)(x+testx), (int)(z+testz));
		        	
		        	// Steps down through blocks in the not_ground tag, stopping once the height
		        	// reaches 60.
		        	while (height > 60 && world.getBlockState(BlockPos.containing(x+testx, height, z+testz)).is(BlockTags.create(ResourceLocation.parse("elysian_event:not_ground")))) {
		        		
		        		height -= 1;
		        		
		        	}
		        	
		        	if (height > 60) {
		        		
		        		found = true;
		        		// Example: origin (0, 0) with offset 0 at (0, 3500) and ground found at 70
		        		// gives the corner (-10, 68, 3490).
		        		xpos = x + testx - 10;
		        		ypos = height - 2;
		        		zpos = z + testz - 10;
		        		break;
		        		
		        	}
		        	
		        	
		        	
		        }
		        
			}
			
			if (!found) {
				
				// The fallback corner is fixed at (-10, -6, -10) and ignores the x and z
				// arguments.
				xpos = -10;
				ypos = -6;
				zpos = -10;
				
			}
			
			
			
			SpawnTempleCommandProcedure.execute(world, xpos, ypos, zpos);
			
		}
	}
}
