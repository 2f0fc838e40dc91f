/*
 * Caches three flags per chunk column in static lists. addIfAbsent records columns in a list the
 * caller supplies, while getInfo finds or creates the ChunkData for a position in chunkDatas.
 * update recomputes a dirty ChunkData through k2_4233 checks and then clears its flag. Every 6010
 * ticks, tick marks all entries dirty so that the next update refreshes them, and clear empties
 * both lists.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public final class ChunkInfoCache
{
	public static void clear()
	{
		chunkInfos.clear();
		chunkDatas.clear();
	}

	public static class ChunkInfo
	{
		public World world;

		public ChunkPos chunkPos;
		public int x;
		public int z;
		public int chunkX;
		public int chunkZ;
		public int columnX;
		public int columnZ;

		public ChunkInfo(World worldIn, int xPos, int zPos)
		{
			world = worldIn;
			// Shifting by 4 divides by 16 and rounds toward negative infinity. So xPos -1 gives
			// column -1 and x -16, the column's lowest block coordinate, while xPos 17 gives
			// column 1 and x 16.
			chunkX = xPos >> 4;
			chunkZ = zPos >> 4;
			columnX = xPos >> 4;
			columnZ = zPos >> 4;
			x = columnX << 4;
			z = columnZ << 4;
		}
	}

	public final static List<ChunkInfo> chunkInfos = new ArrayList<ChunkInfo>();

	public static boolean addIfAbsent(World world, int x, int z, List<ChunkInfo> list)
	{
		int cx = x >> 4;
		int cz = z >> 4;

		// Entries whose world k2_4233.k0_4318 matches take the passed World reference before their
		// coordinates are compared; a match returns false and leaves the list unchanged.
		for(int i = list.size() - 1; i >= 0; --i)
		{
			ChunkInfo chunkInfo = list.get(i);
			if(k2_4233.k0_4318(chunkInfo.world, world))
			{
				chunkInfo.world = world;
				if(chunkInfo.chunkX == cx && chunkInfo.chunkZ == cz) return false;
			}
		}

		list.add(new ChunkInfo(world, x, z));
		return true;
	}

	public static class ChunkData extends ChunkInfo
	{
		public boolean spawnable = false;
		public boolean nearEntity = false;
		public boolean special = false;

		public boolean dirty = true;

		public ChunkData(World world, int xPos, int zPos)
		{
			super(world, xPos, zPos);
		}
	}

	public final static List<ChunkData> chunkDatas = new ArrayList<ChunkData>();

	public static ChunkData getInfo(Entity entity)
	{
		// Flooring before the int cast keeps negative positions in the right column: -0.5 floors
		// to -1 and lands in column -1, whereas a plain cast gives 0 and column 0.
		return getInfo(entity.field_70170_p, (int)Math.floor(entity.func_226277_ct_()), (int)Math.floor(entity.func_226281_cx_()));
	}

	public static ChunkData getInfo(World world, int x, int z)
	{
		// The scan is linear, and a miss appends a new dirty entry, so repeated calls for the same
		// column return the same object.
		for(ChunkData info : chunkDatas)
		{
			if(k2_4233.k0_4318(info.world, world))
			{
				info.world = world;
				if(info.columnX == x >> 4 && info.columnZ == z >> 4) return info;
			}
		}
		ChunkData info = new ChunkData(world, x, z);
		chunkDatas.add(info);
		return info;
	}

	public static void update(ChunkData info)
	{
		if(info.dirty)
		{
			// Picks one random block in the column at height 0 and writes it into the shared
			// k6_3329.mPos, which both the first spawnable check and the special check below read.
			k6_3329.mPos.func_181079_c(info.x + k6_3329.rand.nextInt(16), 0, info.z + k6_3329.rand.nextInt(16));
			// The three spawnable checks run in order, and each later one runs only if the earlier
			// ones gave false.
			info.spawnable = k2_4233.k6_4272(info.world, k6_3329.mPos);
			if(!info.spawnable) info.spawnable = k2_4233.k5_4379(info.world, info.x + 8, info.z + 8, 32.0D);
			if(!info.spawnable) info.spawnable = k2_4233.k4_4276(info.world, info.x, info.z);
			final int range = 48;
			// The box reaches 48 blocks each way from the column's centre (x + 8) and spans
			// heights 0 to 256; nearEntity is set when the lookup returns anything.
			AxisAlignedBB box = new AxisAlignedBB(info.x + 8 - range, 0, info.z + 8 - range, info.x + 8 + range, 256, info.z + 8 + range);
			info.nearEntity = (k2_4233.k0_4415(null, k2_4233.k4_4235, info.world, box) != null);
			info.special = k2_4233.k6_4376(info.world, k6_3329.mPos);
			info.dirty = false;
		}
	}

	public static void tick()
	{
		if(KemonoState.server == null) return;
		int tick = KemonoState.kTick;
		// Tick 0 and every multiple of 6010 mark all entries dirty, so update recomputes them on
		// its next call, and results stay cached between those ticks. Nothing happens while
		// KemonoState.server is null.
		if(tick % 6010 == 0)
		{
			for(int i = chunkDatas.size() - 1; i >= 0; --i)
			{
				ChunkData info = chunkDatas.get(i);
				info.dirty = true;
			}
		}
	}
}
