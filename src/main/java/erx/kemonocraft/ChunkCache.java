package erx.kemonocraft;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeContainer;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.ChunkPrimerWrapper;
import net.minecraft.world.chunk.ChunkSection;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.server.ChunkHolder;
import net.minecraft.world.server.ChunkManager;
import net.minecraft.world.server.ServerChunkProvider;

/** 
 * Kemonocraft's ChunkCache
 */
public final class ChunkCache extends ChunkGrid
{
	/** chunks covering the cached area */
	public IChunk[][] chunks;
	/** cache of ChunkHolders to have chunk object without PendingTasks */
	public static volatile Long2ObjectLinkedOpenHashMap<ChunkHolder> chunkHolders;
	/** ChunkManager that chunkHolders was read from */
	private static volatile ChunkManager chunkHoldersOwner;

	static
	{
		k2_4233.k1_4327(ChunkCache.class);
	}

	public ChunkCache(World p_world, BlockPos pos)
	{
		// (v >> 4) << 4 rounds down to a chunk's first block, e.g. 37 gives 32 and -17 gives -32;
		// the span 32..33 with margin 0 covers just that one chunk column.
		this(p_world, (pos.func_177958_n() >> 4) << 4, 1, (pos.func_177952_p() >> 4) << 4,
			((pos.func_177958_n() >> 4) << 4) + 1, 255, ((pos.func_177952_p() >> 4) << 4) + 1, 0, true);
	}

	public ChunkCache(World p_world, BlockPos pos, boolean flag)
	{
		this(p_world, (pos.func_177958_n() >> 4) << 4, 1, (pos.func_177952_p() >> 4) << 4,
				((pos.func_177958_n() >> 4) << 4) + 1, 255, ((pos.func_177952_p() >> 4) << 4) + 1, 0, flag);
	}

	public ChunkCache(World p_world, BlockPos pos, int p_sub)
	{
		// Spans one block either side plus the p_sub margin; at x 16 with margin 0 the span 15..17
		// reaches chunks 0 and 1, so up to four columns are cached.
		this(p_world, pos.func_177958_n() - 1, 1, pos.func_177952_p() - 1, pos.func_177958_n() + 1,
			255, pos.func_177952_p() + 1, p_sub, true);
	}

	public ChunkCache(World p_world, BlockPos pos, int p_sub, boolean flag)
	{
		this(p_world, pos.func_177958_n() - 1, 1, pos.func_177952_p() - 1, pos.func_177958_n() + 1,
				255, pos.func_177952_p() + 1, p_sub, flag);
	}

	public ChunkCache(World p_world, BlockPos fromPos, BlockPos toPos, int p_sub)
	{
		this(p_world, fromPos.func_177958_n(), fromPos.func_177956_o(), fromPos.func_177952_p(),
				toPos.func_177958_n(), toPos.func_177956_o(), toPos.func_177952_p(), p_sub, true);
	}

	public ChunkCache(World p_world, BlockPos fromPos, BlockPos toPos, int p_sub, boolean flag)
	{
		this(p_world, fromPos.func_177958_n(), fromPos.func_177956_o(), fromPos.func_177952_p(),
				toPos.func_177958_n(), toPos.func_177956_o(), toPos.func_177952_p(), p_sub, flag);
	}

	public ChunkCache(World p_world, int fromX, int fromY, int fromZ,
			int toX, int toY, int toZ, int p_sub, boolean flag)
	{
		super(p_world, fromX, fromY, fromZ, toX, toY, toZ, p_sub, flag);
	}

	// block span to chunk span
	@Override
	public void k7_4571(World p_world, int fromX, int fromY, int fromZ, int toX, int toY, int toZ, int p_sub, boolean flag)
	{
		// Set first because fetchChunk below reads world.
		world = p_world;

		// empty stays true only if no chunk is fetched; full turns false on any missing one.
		empty = true;
		full = true;

		// Ends are swapped so each from value is at most its to value.
		if (fromX > toX) { int tmp = fromX; fromX = toX; toX = tmp; }
		if (fromY > toY) { int tmp = fromY; fromY = toY; toY = tmp; }
		if (fromZ > toZ) { int tmp = fromZ; fromZ = toZ; toZ = tmp; }
		// Arithmetic shifts round toward negative infinity, so block -1 lands in chunk -1; fromX
		// -1, toX 17 and p_sub 0 give chunks -1 to 1, three rows.
		int minChunkX = (fromX - p_sub) >> 4;
		int minChunkZ = (fromZ - p_sub) >> 4;
		int maxChunkX = (toX + p_sub) >> 4;
		int maxChunkZ = (toZ + p_sub) >> 4;
		IChunk[][] chunks = new IChunk[maxChunkX - minChunkX + 1][maxChunkZ - minChunkZ + 1];

		// These bounds leave out the p_sub margin; minY and maxY stay block heights.
		minX = fromX >> 4;
		maxX = toX >> 4;
		minY = fromY;
		maxY = toY;
		minZ = fromZ >> 4;
		maxZ = toZ >> 4;

		for (int cx = minChunkX; cx <= maxChunkX; cx++)
		{
			for (int cz = minChunkZ; cz <= maxChunkZ; cz++)
			{
				IChunk chunk = fetchChunk(cx, cz);
				if (chunk != null)
				{
					// Slots are offset by the minimum chunk; a chunk that cannot be fetched leaves
					// its slot null.
					chunks[cx - minChunkX][cz - minChunkZ] = chunk;
					empty = false;
				}
				else
					full = false;
			}
		}

		// chunkX and chunkZ must match this array, since getCachedChunk subtracts them to index
		// it.
		this.chunks = chunks;
		this.chunkX = minChunkX;
		this.chunkZ = minChunkZ;
	}

	// prefers the loaded chunk of the ChunkHolder over a ChunkPrimerWrapper
	public IChunk fetchChunk(int x, int z)
	{
		// The result may be null, a Chunk, a ChunkPrimer or a ChunkPrimerWrapper; callers test the
		// type.
		// The region this thread is generating while there is one, else the live world of this cache.
		IWorldReader chunkProvider = k4_4555.get() != null ? k4_4555.get() : world;
		if (chunkProvider == null)
			return null;
		Object o = chunkProvider.func_217353_a(x, z, ChunkStatus.field_223226_a_, false);

		if (o instanceof ChunkPrimerWrapper && world.func_72863_F() instanceof ServerChunkProvider)
		{
			// chunkHolders is shared by all instances and looked up again whenever the world's
			// ChunkManager changes; a null result is looked up again on the next call.
			ChunkManager cm = ((ServerChunkProvider)world.func_72863_F()).field_217237_a;
			if (chunkHolders == null || chunkHoldersOwner != cm)
			{
				chunkHolders = (Long2ObjectLinkedOpenHashMap<ChunkHolder>)PrivateMembers.getPrivateValue(PrivateMembers.k0_3016, cm);
				chunkHoldersOwner = cm;
			}
			if (chunkHolders != null)
			{
				// The key is the long built from x and z; with no holder or no loaded chunk the
				// wrapper is returned as is.
				ChunkHolder ch = chunkHolders.get(ChunkPos.func_77272_a(x, z));
				if (ch != null)
				{
					Chunk chunk = ch.func_219298_c();
					if (chunk != null)
						o = chunk;
				}
			}
		}

		return (IChunk)o;
	}

	// no notifyBlockChanges.
	@Override
	public boolean k9_4568(BlockPos pos, BlockState newState, int flag)
	{
		return k9_4568(pos, newState, flag, 0);
	}
	
	@Override
	public boolean k9_4568(BlockPos pos, BlockState newState, int flag, int iFlag)
	{
		// working is false during the write and set true again on every path.
		boolean done = false;
		working = false;
		World world = this.world;

		if (!World.func_189509_E(pos))
		{
			int x = pos.func_177958_n() >> 4;
			int z = pos.func_177952_p() >> 4;
			IChunk c = getCachedChunk(x, z);

			// Only once KemonoState.kTick exceeds 1200 is a cached wrapper swapped for the provider's
			// chunk; a null reload makes the write fail.
			if (KemonoState.kTick > 1200)
			{
				// replace a cached ChunkPrimerWrapper with the loaded chunk
				if (c instanceof ChunkPrimerWrapper)
					c = reloadChunk(x, z);
			}

			// ChunkPrimerWrapper is a ChunkPrimer, so a wrapper left in the cache is written
			// through here.
			if (c instanceof ChunkPrimer)
			{
				((ChunkPrimer)c).func_177436_a(pos, newState, false);
				done = true;
			}
			else if (c instanceof Chunk)
			{
				Chunk chunk = (Chunk)c;
				Blocks.field_150350_a.func_176223_P();

				// iFlag 1 writes through the chunk directly; any other value, including the 0 from
				// the shorter overload, goes through k8_4570.
				if (iFlag == 1)
					chunk.func_177436_a(pos, newState, false);
				else
					k8_4570(chunk, pos, newState, iFlag);

				// Only iFlag 3 passes the position to the world's func_225524_e_(), and only for a
				// state that emits light.
				if (iFlag == 3)
				{
					int lv1 = newState.getLightValue(this, pos);
					if (lv1 > 0)
						this.world.func_225524_e_().func_215568_a(pos);
				}
				done = true;
			}
		}

		working = true;
		return done;
	}
	
	// chunk at chunk coordinates, or null outside the cached area
	public IChunk getCachedChunk(int x, int z)
	{
		int i = x - chunkX;
		int j = z - chunkZ;
		// Null both outside the cached area and for a slot whose chunk could not be fetched.
		if (i >= 0 && i < chunks.length && j >= 0 && j < chunks[i].length)
		{
			return chunks[i][j];
		}
		return null;
	}

	// re-fetches the chunk from the world's chunk provider into the cache
	public IChunk reloadChunk(int x, int z)
	{
		int i = x - chunkX;
		int j = z - chunkZ;
		// Positions outside the cached area are not fetched; the array's size never changes.
		if (i >= 0 && i < chunks.length && j >= 0 && j < chunks[i].length)
		{
			chunks[i][j] = world.func_72863_F().func_217205_a(x, z, true);
			return chunks[i][j];
		}
		return null;
	}

	/**
	 * Sets the Biome at X, Y, Z in the biome array of the cached chunk.
	 * @param biome
	 * @param pos
	 */
	@Override
	public void k2_4569(Biome biome, BlockPos pos)
	{
		World world = this.world;

		if (!World.func_189509_E(pos))
		{
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			IChunk c = getCachedChunk(x >> 4, z >> 4);
			if (c != null)
			{
				BiomeContainer bc = c.func_225549_i_();
				if (bc != null)
				{
					// TODO: test if this holder is still accessable
					if (bc != biomeContainer)
					{
						biomeContainer = bc;
						biomes = PrivateMembers.k0_3041(
								PrivateMembers.k2_3011, bc, Biome[].class);
					}

					if (biomes != null)
					{
						int cx = x & BiomeContainer.field_227050_b_;
						// Height is clamped, not masked, so an out-of-range y writes to the bottom
						// or top layer.
						int cy = MathHelper.func_76125_a(y, 0, BiomeContainer.field_227051_c_);
						int cz = z & BiomeContainer.field_227050_b_;
						// + binds tighter than <<, so y is shifted by twice biomeShift; with
						// biomeShift 2, cx 1, cz 2 and cy 3 the index is 48 | 8 | 1 = 57.
						biomes[cy << biomeShift+biomeShift|cz << biomeShift|cx] = biome;
						// TODO: mark bc as modified to renew Client's biome cache
					}
				}
			}
		}
	}
	
	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		return getTileEntity(pos, Chunk.CreateEntityType.CHECK);
	}
	
	@Override
	public TileEntity getTileEntity(BlockPos pos, Chunk.CreateEntityType p_getTileEntity_2_)
	{
		int x = pos.func_177958_n();
		int z = pos.func_177952_p();
		IChunk c = getCachedChunk(x >> 4, z >> 4);
		// Tested before Chunk because a wrapper is also a ChunkPrimer.
		if (c instanceof ChunkPrimer)
			return ((ChunkPrimer)c).func_175625_s(pos);
		else if (c instanceof Chunk)
			return ((Chunk)c).func_177424_a(pos, p_getTileEntity_2_);
		return null;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos)
	{
		World world = this.world;

		if (!World.func_189509_E(pos))
		{
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			IChunk c = getCachedChunk(x >> 4, z >> 4);
			if (c != null)
			{
				ChunkSection[] eBSs = c.func_76587_i();
				// The section index is y >> 4, so y 70 reads section 4 at local height 6.
				ChunkSection eBS = eBSs[y >> 4];
				if (eBS != null)
					return eBS.func_177485_a(x & 15, y & 15, z & 15);
			}
		}

		// Returned for rejected positions, positions outside the cache, and empty slots or
		// sections.
		return Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public FluidState func_204610_c(BlockPos pos)
	{
		World world = this.world;

		if (!World.func_189509_E(pos))
		{
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			IChunk c = getCachedChunk(x >> 4, z >> 4);
			if (c != null)
			{
				ChunkSection[] eBSs = c.func_76587_i();
				ChunkSection eBS = eBSs[y >> 4];
				if (eBS != null)
					return eBS.func_206914_b(x & 15, y & 15, z & 15);
			}
		}

		// Same fallbacks as func_180495_p, using Fluids.field_204541_a's default state.
		return Fluids.field_204541_a.func_207188_f();
	}

	@Override
	public Biome getBiome(BlockPos pos)
	{
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		IChunk c = getCachedChunk(x >> 4, z >> 4);
		BiomeContainer bc = c != null ? c.func_225549_i_() : null;
		if (bc != null)
			return bc.func_225526_b_(x, y, z);
		// Outside the cached area, or for a chunk without biomes, BiomeRegistry.field_244200_a is
		// returned.
		return BiomeRegistry.field_244200_a;
	}

	// biome from this thread's chunk provider
	public static Biome getBiomeFromProvider(BlockPos pos)
	{
		// Static, so it reads this thread's k4_4555 and works without an instance.
		if (k4_4555.get() == null)
			return BiomeRegistry.field_244200_a;

		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();

		return k4_4555.get().func_225604_a_(x, y, z);

	}
}
