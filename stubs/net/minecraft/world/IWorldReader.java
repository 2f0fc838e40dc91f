/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;

public interface IWorldReader extends IBlockReader
{
	/** getChunk(x, z, status, nonnull) */
	IChunk func_217353_a(int chunkX, int chunkZ, ChunkStatus status, boolean nonnull);

	/** getNoiseBiome */
	Biome func_225604_a_(int x, int y, int z);
}
