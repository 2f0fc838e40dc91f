/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.chunk.Chunk;

/** Makes a server world's chunks on first use and keeps them loaded in its chunk manager. */
public class ServerChunkProvider extends AbstractChunkProvider
{
	private final ServerWorld world;
	/** chunkManager */
	public final ChunkManager field_217237_a = new ChunkManager();

	public ServerChunkProvider(ServerWorld world)
	{
		this.world = world;
	}

	/** sendToAllTracking: there is no client to send to here. */
	public void func_217218_b(Entity entity, IPacket<?> packet)
	{
	}

	@Override
	public Chunk func_217205_a(int chunkX, int chunkZ, boolean load)
	{
		long key = ChunkPos.func_77272_a(chunkX, chunkZ);
		ChunkHolder holder = field_217237_a.field_219251_e.get(key);
		if (holder == null && load)
		{
			holder = new ChunkHolder(new Chunk(world, new ChunkPos(chunkX, chunkZ)));
			field_217237_a.field_219251_e.put(key, holder);
		}
		return holder != null ? holder.func_219298_c() : null;
	}
}
