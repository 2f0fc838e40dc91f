/*
 * Spawns entities from two entry lists around the server's players, on a timer. tick splits the
 * work by tick count. Every 1190 ticks it flags every entry for a recount. Every 205 ticks it
 * spawns from k1_4610 with isMobs set, and every 1210 ticks it spawns from k0_4611 without it.
 * spawnGroup first has canSpawn rebuild the shared spawnChunks list around the players, then
 * repeatedly picks a random chunk and column, an entry via chooseSpawnEntry, and a height via
 * findSpawnY and getSpawnType. It then runs count, player-distance, light and chunk-flag checks
 * before creating the entity and adding it through addToWorld. spawnChunks, TEMP and k6_3329.mPos
 * are static scratch state shared by these calls.
 */
package erx.kemonocraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ServerWorld;

public final class ModSpawner
{
	static { k2_4233.k1_4327(ModSpawner.class); };
	
	private static final List<ChunkInfoCache.ChunkInfo> spawnChunks = new ArrayList();
	
	/**
	 * Adds an entry to a list; a null list or a null entry is ignored without error.
	 */
	public static void k9_4617(List<k1_4597> list, k1_4597 kSL)
	{
		if (list != null && kSL != null) {
			
			list.add(kSL);
		}
	}
	
	/**
	 * The three modulo tests run independently, so on a tick divisible by both 1190 and 205 the
	 * recount flags are set before the mob pass reads them.
	 */
	public static void tick()
	{
		if (!KemonoState.isReady())
			return;
		
		int tick = KemonoState.kTick;
		
		if (tick % 1190 == 0) {
		
			KemonoState.getServerPlayers();
	
			// Setting this makes the next getCount for each entry query the world instead of
			// returning cachedCount.
			for (k1_4597 sL : k1_4610) sL.needsRecount = true;
			for (k1_4597 sL : k0_4611) sL.needsRecount = true;
		}
			
		if (tick % 205 == 0) {
			
			// The value read from the server's player list sizes the mob pass's range; below 2,
			// neither pass spawns anything.
			int i = KemonoState.server.func_184103_al().func_72395_o();
			if (i >= 2) {
				
				spawnGroup(k1_4610, 3, true, 6);
			}
		}
		
		if (tick % 1210 == 0) {
			
			int i = KemonoState.server.func_184103_al().func_72395_o();
			if (i >= 2) {
				
				// The second pass takes 60% of that value, truncated: 10 gives 6 and 2 gives 1. It
				// also spends one attempt per 18 chunks instead of one per 6.
				spawnGroup(k0_4611, (int)((float)(i) * 0.6f), false, 18);
			}
		}
	}
	
	/**
	 * canSpawn clears and refills spawnChunks for each world in turn, so the attempts for one
	 * world only see that world's chunks.
	 */
	private static void spawnGroup(List<k1_4597> list, int viewDistance, boolean isMobs, int countBase)
	{
		if (!list.isEmpty())
		for (World spawnWorld : KemonoState.getWorlds()) {
			
			if (!spawnWorld.func_82736_K().func_223586_b(GameRules.field_223601_d)) continue;

			boolean peace = isMobs && spawnWorld.func_175659_aa() == Difficulty.PEACEFUL;
			if (peace) continue;

			boolean scan = canSpawn(spawnWorld, viewDistance);
			
			if (scan) {
				
				boolean isDayTime = spawnWorld.func_72935_r();
				
				// Attempts run from maxChunk down to zero inclusive. With 49 chunks and countBase
				// 6, maxChunk is 9, giving ten attempts; an attempt that fails any check just
				// moves on to the next.
				int maxChunk = 1 + spawnChunks.size() / countBase;

				for (; maxChunk >= 0; --maxChunk) {

					// With a single chunk the index is used directly, otherwise it is drawn
					// from [0, size).
					int index = spawnChunks.size() - 1;
					if (index > 0) index = k6_3329.rand.nextInt(index + 1);

					ChunkInfoCache.ChunkInfo chunkPos = spawnChunks.get(index);

					Chunk chunk = k2_4233.k3_4393(chunkPos.world, chunkPos.chunkX, chunkPos.chunkZ);
					if (chunk == null) continue;

					final int x;
					int y;
					final int z;

					// x and z are offset by 0 to 15 from the stored chunk coordinates. y is a
					// placeholder until an entry is chosen, since only the column matters for the
					// biome.
					x = chunkPos.x + k6_3329.rand.nextInt(16);
					y = 1;
					z = chunkPos.z + k6_3329.rand.nextInt(16);

					BlockPos.Mutable pos = new BlockPos.Mutable(x, y, z);

					Biome biome = k2_4233.getBiome(chunkPos.world, chunk, pos);
					if (biome == null) continue;

					k1_4597 spawnList = chooseSpawnEntry(list, chunkPos.world, biome, isDayTime);
					if (spawnList == null)
						continue;

					// Integer division makes the scale rise only every 480 chunks: 49 chunks give
					// 1, and 480 give 2.
					float scale = 1 + spawnChunks.size() / 16 / 30;

					int countLimit = (int)(scale * spawnList.groupLimit);
					// Only a negative product is raised to 1. A limit of 0 makes iwCount >=
					// countLimit always true, so that entry never spawns.
					if (countLimit < 0) countLimit = 1;

					int iwCount = getCount(spawnList, chunkPos.world);

					if (iwCount >= countLimit)
						continue;


					int seaLevel = chunkPos.world.func_181545_F();

					// Clamping keeps the bound 260 - seaLevel positive. With sea level 63, an
					// ocean-spawn entry starts its search between 73 and 269; other entries start
					// between 1 and 255.
					if (seaLevel > 256) seaLevel = 256;
					else if (seaLevel < 1) seaLevel = 1;

					y = spawnList.oceanSpawn ? seaLevel + k6_3329.rand.nextInt(260 - seaLevel) + 10 : 1 + k6_3329.rand.nextInt(255);
					pos.func_181079_c(x, y, z);

					// findSpawnY searches down from the start height, then up, and returns -1 when
					// no height suits the entry.
					y = findSpawnY(chunkPos.world, chunk, pos, spawnList);
					if (y < 0)
						continue;
					// For ocean-spawn entries, a spot four or more blocks below sea level is
					// dropped when it is at height 0 or when the world already holds one of that
					// entity.
					if ((y <= 0 || iwCount > 0) && spawnList.oceanSpawn && y <= seaLevel - 4)
						continue;

					final ChunkInfoCache.ChunkData chunkInfo = ChunkInfoCache.getInfo(chunkPos.world, x, z);
					if (chunkInfo == null) continue;
					boolean flag = true;

					pos.func_181079_c(x, y, z);

					// Mobs never appear within 16 blocks of a player; non-mob entries skip this
					// test.
					if (isMobs)
						if (k2_4233.getClosestPlayer(chunkPos.world, pos, 16.0D) != null)
							continue;

					// The chunk flags read below (special, spawnable and nearEntity) are refreshed
					// first.
					ChunkInfoCache.update(chunkInfo);

					if (!spawnList.sandstar || !chunkInfo.special) {

						// A limit of 15 or more turns the check off. A non-negative limit is a
						// minimum, and a negative one is an exclusive maximum: -8 needs light
						// below 8. Block light is tested only if this test passed, and a sandstar
						// entry in a special chunk skips both.
						int allLight = spawnList.lightLevel;
						if (allLight < 15) {//max

							int k = k2_4233.k0_4265(chunkPos.world, pos);
							if (allLight >= 0)
								flag = k >= allLight;
							else {

								allLight = -allLight;
								flag = k < allLight;
							}
						}

						int blockLight = spawnList.blockLightLevel;
						if (flag && blockLight < 15) {

							int k = k2_4233.k0_4265(LightType.BLOCK, chunkPos.world, pos);
							if (blockLight >= 0)
								flag = k >= blockLight;
							else {

								blockLight = -blockLight;
								flag = k < blockLight;

							}
						}
					}

					if (flag) {

						flag = false;
						// Entries with neither sandstar nor friends pass on light alone; the
						// others also need a matching chunk flag.
						boolean check = spawnList.sandstar || spawnList.friends;
						if (check) {

							// A sandstar mob in a chunk without special is refused half of the
							// time before the chunk flags are checked.
							if (isMobs && spawnList.sandstar && !chunkInfo.special && k6_3329.rand.nextInt(2) != 0) {

								flag = false;
							} else {

								if (spawnList.sandstar && (chunkInfo.spawnable || chunkInfo.special))
									flag = true;

								if (!flag && spawnList.friends && chunkInfo.nearEntity)
									flag = true;
							}

						} else flag = true;
					}

					// k7_4311 receives the entry's size and must return false before the entity is
					// created.
					if (flag && !k2_4233.k7_4311(chunkPos.world, pos, spawnList.sizeX, spawnList.sizeY)) {

						Entity entity = k8_4612(spawnList.entityClass, chunkPos.world);
						if (entity != null) {

							if (entity instanceof KemonoMob) {

								KemonoMob livingEntity = (KemonoMob) entity;

								livingEntity.k6_1911();

								livingEntity.k0_2036(biome);

								if (entity instanceof FriendEntity) {

									livingEntity.func_184641_n(k6_3329.rand.nextInt(3) == 0);
								}

								// k0_1778 is true only around the single position call that
								// follows.
								livingEntity.k0_1778 = true;

								// The entity is centred on the block and raised 0.011 above its
								// base, with yaw and pitch at zero.
								livingEntity.func_70012_b(0.5 + x, 0.011 + y, 0.5 + z, 0.0F, 0.0F);

								livingEntity.k0_1778 = false;
							} else {

								entity.func_70012_b(0.5 + x, 0.011 + y, 0.5 + z, 0.0F, 0.0F);
							}

							addToWorld(chunkPos.world, chunk, entity);
						}
					}

				}
			}
		}
	}
	
	/**
	 * Ocean-spawn entries apply extra rules on the downward scan. The upward scan, from one above
	 * the start to 255, takes the first usable height with no such rule.
	 */
	private static int findSpawnY(World world, Chunk chunk, BlockPos pos, k1_4597 spawnList)
	{
		if ((chunk != null && spawnList.inGround) || spawnList.inWater || spawnList.inAir) {
			
			int seaLevel = world.func_181545_F();
			int flag;
			int groundTimes = 0, waterTimes = 0, airTimes = 0;
			
			for (int dY = pos.func_177956_o(); dY >= 0; --dY) {
				
				flag = getSpawnType(world, chunk, dY, pos, spawnList);
				
				if (spawnList.oceanSpawn) {

					// Below sea level, a found spot is discarded once a ground spot has been
					// passed above it, or, for a ground-only entry, once water has. The counters
					// are updated after that, so a discarded spot is not counted.
					if (dY < seaLevel)
					if (flag > 0) if (groundTimes > 0 || ((spawnList.inGround && !spawnList.inWater) && waterTimes > 0)) flag = 0;
						
					switch (flag) {
					
					case 1: groundTimes++; break;
					case 2: waterTimes++; break;
					case 3: airTimes++; break;
					default: break;
					}					
				}
				
				if (flag > 0) return dY;
			}

			for (int dY = 1 + pos.func_177956_o(); dY < 256; ++dY) {
				
				flag = getSpawnType(world, chunk, dY, pos, spawnList);
				if (flag > 0) return dY;
			}
		}
		
		return -1;
	}
	
	// 3 = air, 2 = water, 1 = ground, 0 = no spawn spot
	private static int getSpawnType(World world, Chunk chunk, int y, BlockPos pos, k1_4597 spawnList)
	{
		// k6_3329.mPos is one shared mutable position, moved to each height being tested.
		BlockState state = chunk.func_180495_p(k6_3329.mPos.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p()));
		AxisAlignedBB AABB = k2_4233.k7_4419(world, state, k6_3329.mPos);
		
		boolean isLiquid = k2_4233.isLiquid(chunk, state, k6_3329.mPos);

		if (AABB == null)
		{
			// Air is tested first, so an entry allowed both in air and on ground gets 3 for any
			// non-liquid spot and never reaches the block-below checks.
			if (spawnList.inAir && !isLiquid) return 3;
			else if (spawnList.inWater && isLiquid) return 2;
			else if (spawnList.inGround && !isLiquid) {
				
				state = chunk.func_180495_p(k6_3329.mPos.func_181079_c(pos.func_177958_n(), y - 1, pos.func_177952_p()));
				// The block below decides ground spawns. k9_4334 rejects it outright; the tag test
				// rejects it 23 times in 24 unless canSpawnOnLeaves is set; otherwise
				// k9_4458.k2_4493 judges its collision box.
				if (k2_4233.k9_4334(state)) return 0;

				BlockPos pos2 = new BlockPos(pos.func_177958_n(), y - 1, pos.func_177952_p());
				
				if (!spawnList.canSpawnOnLeaves)
					if (k6_3329.rand.nextInt(24) != 0)
						if (state.func_177230_c().func_203417_a(BlockTags.field_206952_E))
							return 0;

				AABB = k2_4233.k7_4419(world, state, pos2);
				return k9_4458.k2_4493(AABB) ? 1 : 0;
			}
		}
		
		return 0;
	}
	
	/**
	 * The player list is walked backwards so that remove(i) does not shift indexes still to be
	 * visited. With no players the method returns before clearing, but the caller then skips the
	 * spawn.
	 */
	private static boolean canSpawn(World world, int range)
	{
		if (KemonoState.serverPlayers.isEmpty()) return false;
		spawnChunks.clear();
		
		final int sq = 16;
		
		for (int i = KemonoState.serverPlayers.size() - 1; i >= 0; --i) {
			
			ServerPlayerEntity playerMP = KemonoState.serverPlayers.get(i);
			
			if (playerMP.field_70128_L) KemonoState.serverPlayers.remove(i);
			else if (k2_4233.k0_4318(world, playerMP.field_70170_p)) {

				// The grid starts range chunks behind the player and covers 2 * range + 2
				// positions per axis, 16 blocks apart. Range 3 gives 8 by 8, running from 48
				// blocks behind the player to 64 ahead.
				int x = MathHelper.func_76128_c(playerMP.func_226277_ct_()) - range * sq;
				int z = MathHelper.func_76128_c(playerMP.func_226281_cx_()) - range * sq;

				for (int cZ = 1 + range * 2; cZ >= 0; --cZ)
					for (int cX = 1 + range * 2; cX >= 0; --cX)

						ChunkInfoCache.addIfAbsent(playerMP.field_70170_p, x + cX * sq, z + cZ * sq, spawnChunks);
			}
		}

		return !spawnChunks.isEmpty();
	}
	
	public static void clear() { KemonoState.serverPlayers.clear(); spawnChunks.clear(); }	
	
	/**
	 * Builds a new entity of the given class from the name KemonoWorldData has for it.
	 */
	public static Entity k8_4612(Class cls, World world) { return KemonoWorldData.createEntity(KemonoWorldData.getEntityName(cls), world); }
	
	/**
	 * Acts only on the server side, and only if field_98038_p is set or the entity's chunk is
	 * loaded. Flooring the position divided by 16 gives the chunk, so x = -1.5 lands in chunk -1.
	 * The method returns true whenever that branch runs and the chunk is found.
	 */
	public static boolean k4_4616(Entity ety)
	{
		boolean flag = ety.field_98038_p;
		
		if (!ety.field_70170_p.field_72995_K && (flag || k2_4233.isChunkLoaded(ety))) {
			
			ServerWorld world = (ServerWorld) ety.field_70170_p;
			
		    int i = MathHelper.func_76128_c(ety.func_226277_ct_() / 16.0D);
		    int j = MathHelper.func_76128_c(ety.func_226281_cx_() / 16.0D);
			Chunk c = k2_4233.k3_4393(ety.field_70170_p, i, j, true);
			if (c == null) return false;
			
			if (ety instanceof KemonoMob) {
				
				KemonoMob ety0 = (KemonoMob) ety;
				
				ety0.k6_1911();

				ety0.k7_1947();
			}

			// With the reflected method present, the entity is added to the chunk first and then
			// passed to it; otherwise func_217376_c on the world does the work.
			if (PrivateMembers.k7_3031 == null)
			{
				world.func_217376_c(ety);
			} else {
				
				try {
					
					c.func_76612_a(ety);
					PrivateMembers.k7_3031.invoke(world, ety);
				}
				catch (Exception e) {}
			}
			
			return true;
		}
		
		return false;
	}
	
	private static void addToWorld(World world, Chunk chunk, Entity ety)
	{
		// Takes the same two routes as k4_4616, but the reflected route also needs a ServerWorld.
		if (world instanceof ServerWorld && PrivateMembers.k7_3031 != null) {
			
			try {
				
				chunk.func_76612_a(ety);
				PrivateMembers.k7_3031.invoke((ServerWorld) world, ety);
			}
			catch (Exception e) {}
		} else world.func_217376_c(ety);
	}	
	
	/**
	 * Scratch list reused by each chooseSpawnEntry call and cleared at its start, so its contents
	 * last only until the next call.
	 */
	public static final List<k1_4597> TEMP = new ArrayList();
	
	public static class k1_4597 
	{
		/**
		 * Shared list given to entries built with a null biome list; chooseSpawnEntry treats an
		 * empty list as matching every biome.
		 */
		public static final List<Biome> EMPTY = new ArrayList();

		public final List<Biome> biomes;
		public final Class<? extends Entity> entityClass;
		public final int weight;
		public final int groupLimit, chance;
		
		/**
		 * Starts true, so the first getCount for an entry queries the world.
		 */
		public boolean needsRecount = true;
		public int cachedCount = 0;
		
		public final float sizeX, sizeY;
		
		public final boolean day, night;
		public final int lightLevel, blockLightLevel;
		
		public final boolean inGround, inWater, inAir;
		public final boolean canSpawnOnLeaves, sandstar, friends;
		public boolean oceanSpawn = true;
		
	 public k1_4597(List<Biome> list, Class<? extends Entity> p_cls, int weightIn, int maxLimitIn, int p_chance,
			 		   float sX, float sZ,
			 		   boolean isDay, boolean isNight, int p_allLight, int blockLightIn,
			 		   boolean inGroundIn, boolean inWaterIn, boolean inAirIn,
			 		   boolean onLeaveIn, boolean sandstar, boolean friends)
	 {
		 if (list == null) list = EMPTY;
		 
		 biomes = list;
		 entityClass = p_cls;
		 weight = weightIn;
		 
		 // Friends entries get a sixth of the limit, with a minimum of 1: 20 becomes 3, and 5
		 // becomes 1.
		 if (friends) { maxLimitIn /= 6; if (maxLimitIn <= 0) maxLimitIn = 1; }
		 
		 groupLimit = maxLimitIn;
		 chance = p_chance;
		 
		 sizeX = sX;
		 // The constructor's sZ argument is what is stored as sizeY.
		 sizeY = sZ;
		 
		 day = isDay;
		 night = isNight;
		 lightLevel = p_allLight;
		 blockLightLevel = blockLightIn;
		 
		 inGround = inGroundIn;
		 inWater = inWaterIn;
		 inAir = inAirIn;
		 
		 canSpawnOnLeaves = onLeaveIn;
		 this.sandstar = sandstar;
		 this.friends = friends;
	 }
	 
	 /**
	  * Returns this so the call can be chained onto the constructor; oceanSpawn stays true unless
	  * it is changed here.
	  */
	 public k1_4597 k1_4607(boolean flag) { oceanSpawn = flag; return this; }
	}

    /**
     * Each matching entry becomes a candidate on its own roll of rand.nextInt(100) < chance, and
     * one candidate is then picked uniformly. Weight 25 therefore means a 25% chance to be a
     * candidate, not a share relative to other entries.
     */
    private static k1_4597 chooseSpawnEntry(List<k1_4597> list, World world, Biome biome, boolean isDaytime)
    {
    	if (biome != null && list != null && !list.isEmpty()) {
    		
    		TEMP.clear();

    		boolean isFlat = k2_4233.k5_4263(world);

    		for (k1_4597 spawnList : list) {

    			boolean flag = false;

    			if (isDaytime) flag = spawnList.day;
    			else flag = spawnList.night;

    			if (flag) {

    				flag = spawnList.biomes.isEmpty();

    				if (!flag) for (Biome biome2 : spawnList.biomes)

    					if (k2_4233.k1_4274(biome2, biome)) { flag = true; break; }

    				if (flag) {

    					// When k5_4263 holds for the world, the chance field replaces weight as
    					// the percentage.
    					int chance = !isFlat ? spawnList.weight : spawnList.chance;

    					if (k6_3329.rand.nextInt(100) < chance) TEMP.add(spawnList);
    				}
    			}
    		}

    		if (!TEMP.isEmpty())
    			return TEMP.get(TEMP.size() > 1 ? k6_3329.rand.nextInt(TEMP.size()) : 0);
    	}
    	
        return null;
    }
	
	/**
	 * The count is the size of the list k2_4233.k7_4369 returns for the entry's class in that
	 * world, or 0 if it returns null. While needsRecount is false, the stored count is returned
	 * unchanged.
	 */
	private static int getCount(k1_4597 spawnList, World world)
	{
		if (spawnList.needsRecount) {
			
			spawnList.cachedCount = 0;
			
			List list = k2_4233.k7_4369(spawnList.entityClass, world);
			if (list != null) spawnList.cachedCount = list.size();
		}
		
		return spawnList.cachedCount;
	}
	
	/**
	 * The entry lists passed to spawnGroup: k1_4610 in the mob pass every 205 ticks, and k0_4611
	 * in the other pass every 1210 ticks.
	 */
	public static final List<k1_4597> k1_4610 = new ArrayList();
	public static final List<k1_4597> k0_4611 = new ArrayList();	
}
