/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.server;

import net.minecraft.world.chunk.Chunk;

/** A loaded chunk's place in the chunk manager. */
public class ChunkHolder
{
	private final Chunk chunk;

	public ChunkHolder(Chunk chunk)
	{
		this.chunk = chunk;
	}

	/** getChunkIfComplete */
	public Chunk func_219298_c()
	{
		return chunk;
	}
}
