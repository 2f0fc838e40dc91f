/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.chunk;

public class ChunkStatus
{
	/** FULL */
	public static final ChunkStatus field_223226_a_ = new ChunkStatus();
}
