/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.chunk;

public abstract class AbstractChunkProvider
{
	/** getChunk(x, z, load) */
	public abstract Chunk func_217205_a(int chunkX, int chunkZ, boolean load);
}
