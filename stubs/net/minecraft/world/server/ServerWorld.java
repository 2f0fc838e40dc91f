/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.server;

import java.io.File;

import it.unimi.dsi.fastutil.ints.Int2ObjectLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.DimensionSavedDataManager;

/** A server world: chunks through its chunk provider, entities also by id, saved data in the server's save folder. */
public class ServerWorld extends World implements ISeedReader
{
	private final MinecraftServer server;
	private final ServerChunkProvider chunkProvider = new ServerChunkProvider(this);
	private final Int2ObjectMap<Entity> field_217498_x = new Int2ObjectLinkedOpenHashMap<>();
	private final DimensionSavedDataManager savedData;
	private final long seed;

	public ServerWorld(MinecraftServer server)
	{
		super(false);
		this.server = server;
		File dataFolder = new File(server.saveFolder, "data");
		dataFolder.mkdirs();
		this.savedData = new DimensionSavedDataManager(dataFolder);
		this.seed = 0L;
	}

	@Override
	public MinecraftServer func_73046_m()
	{
		return server;
	}

	@Override
	protected Chunk chunkAt(int chunkX, int chunkZ, boolean create)
	{
		return chunkProvider.func_217205_a(chunkX, chunkZ, create);
	}

	/** getChunkProvider */
	@Override
	public ServerChunkProvider func_72863_F()
	{
		return chunkProvider;
	}

	/** getSavedData */
	public DimensionSavedDataManager func_217481_x()
	{
		return savedData;
	}

	/** getSeed */
	public long func_72905_C()
	{
		return seed;
	}

	/** isFlatWorld */
	public boolean func_241109_a_()
	{
		return false;
	}

	/** getWorld */
	@Override
	public ServerWorld func_201672_e()
	{
		return this;
	}

	/** addEntityAndUniquePassengers */
	public void func_242417_l(Entity entity)
	{
		func_217376_c(entity);
		for (Entity passenger : entity.func_184188_bt())
			func_242417_l(passenger);
	}

	/** Takes an entity into the world's lists and its id table. */
	@Override
	protected void func_217465_m(Entity entity)
	{
		super.func_217465_m(entity);
		field_217498_x.put(entity.func_145782_y(), entity);
	}

	@Override
	protected void onEntityRemoved(Entity entity)
	{
		super.onEntityRemoved(entity);
		field_217498_x.remove(entity.func_145782_y());
	}
}
