/*
 * Places ore around a position: sandstar ore only when dark is true, then both tungsten ore
 * variants each time, all through one placement call sharing one chunk reader.
 */
package erx.kemonocraft;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class OreGenerator {

	public static boolean logger = false;

	public static void generateOres(boolean dark, Random rand, BlockPos pos, World world){

		// Returns at once when the world's field_72995_K flag is set, so nothing is placed.
		if(world.field_72995_K)return;

		int x = pos.func_177958_n();
		int z = pos.func_177952_p();

		// Built once and passed to all three placement calls below.
		ChunkCache worldReader = k2_4233.k6_4346(world, pos, true);

		if(dark)k2_4233.k6_4343(world, worldReader, rand, 10, 1, 2, x, 1, z, 16,	ModBlocks.SANDSTAR_ORE.func_176223_P());
		k2_4233.k6_4343(world, worldReader, rand, 14, 1, 3, x, 1, z, 48, ((BlockTungstenOre)ModBlocks.ORE_BLOCK).getBlock(BlockTungstenOre.Variant.WOLFRAMITE.meta).func_176223_P());
		k2_4233.k6_4343(world, worldReader, rand, 14, 1, 3, x, 1, z, 48, ((BlockTungstenOre)ModBlocks.ORE_BLOCK).getBlock(BlockTungstenOre.Variant.SCHELITE.meta).func_176223_P());
	}
}
