package erx.kemonocraft;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/**
 * Checks on the area a world generation step is about to change.
 */
public final class ChunkUtil
{
	/**
	 * The columns at x, z and at the four corners size away lie in the given biome, as the region
	 * being generated reports it.
	 */
	public static boolean isChunkAllowed(Biome biome, int x, int z, int size)
	{
		return k2_4233.k1_4274(ChunkCache.getBiomeFromProvider(new BlockPos(x, 0, z)), biome)
				&& k2_4233.k1_4274(ChunkCache.getBiomeFromProvider(new BlockPos(x - size, 0, z - size)), biome)
				&& k2_4233.k1_4274(ChunkCache.getBiomeFromProvider(new BlockPos(x + size, 0, z - size)), biome)
				&& k2_4233.k1_4274(ChunkCache.getBiomeFromProvider(new BlockPos(x - size, 0, z + size)), biome)
				&& k2_4233.k1_4274(ChunkCache.getBiomeFromProvider(new BlockPos(x + size, 0, z + size)), biome);
	}
}
