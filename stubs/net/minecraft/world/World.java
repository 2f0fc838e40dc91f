/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.profiler.EmptyProfiler;
import net.minecraft.profiler.IProfiler;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeRegistry;
import net.minecraft.world.chunk.AbstractChunkProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.lighting.WorldLightManager;
import net.minecraft.world.storage.ISpawnWorldInfo;

/**
 * A world that holds its blocks in chunks made on first write (air where nothing was set), its
 * tile entities by position and its entities in a list, and ticks them. Sound, particles, light
 * and generation do nothing.
 */
public class World implements IWorld
{
	/** OVERWORLD */
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("minecraft", "overworld"));

	/** isRemote */
	public final boolean field_72995_K;
	/** rand */
	/** Seeds each world's random in creation order, so that a run of the host repeats itself. */
	private static final Random SEEDS = new Random(0);
	public final Random field_73012_v = new Random(SEEDS.nextLong());
	private final RegistryKey<World> dimension;
	private final DimensionType dimensionType;
	private final Supplier<IProfiler> profiler;
	private final Map<Long, Chunk> chunks = new HashMap<>();
	private final AbstractChunkProvider chunkProvider = new AbstractChunkProvider()
	{
		@Override
		public Chunk func_217205_a(int chunkX, int chunkZ, boolean load)
		{
			return chunkAt(chunkX, chunkZ, load);
		}
	};
	private final GameRules gameRules = new GameRules();
	private final Scoreboard scoreboard = new Scoreboard();
	private final WorldLightManager lightManager = new WorldLightManager();
	protected final List<Entity> entities = new ArrayList<>();
	protected final List<PlayerEntity> players = new ArrayList<>();
	protected long gameTime;

	public World(boolean isRemote)
	{
		this(null, field_234918_g_, DimensionType.field_236004_h_, () -> EmptyProfiler.field_219906_a, isRemote, false, 0L);
	}

	public World(ISpawnWorldInfo worldInfo, RegistryKey<World> dimension, DimensionType dimensionType, Supplier<IProfiler> profiler, boolean isRemote, boolean isDebug, long biomeZoomSeed)
	{
		this.field_72995_K = isRemote;
		this.dimension = dimension;
		this.dimensionType = dimensionType;
		this.profiler = profiler;
	}

	/** The chunk at chunk coordinates; made empty when asked to and missing, else null. */
	protected Chunk chunkAt(int chunkX, int chunkZ, boolean create)
	{
		long key = ChunkPos.func_77272_a(chunkX, chunkZ);
		Chunk chunk = chunks.get(key);
		if (chunk == null && create)
		{
			chunk = new Chunk(this, new ChunkPos(chunkX, chunkZ));
			chunks.put(key, chunk);
		}
		return chunk;
	}

	/** isOutsideBuildHeight */
	public static boolean func_189509_E(BlockPos pos)
	{
		return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
	}

	/** getBlockState: air where nothing was set. */
	@Override
	public BlockState func_180495_p(BlockPos pos)
	{
		Chunk chunk = func_189509_E(pos) ? null : chunkAt(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4, false);
		return chunk != null ? chunk.func_180495_p(pos) : Blocks.field_150350_a.func_176223_P();
	}

	/** getFluidState */
	@Override
	public FluidState func_204610_c(BlockPos pos)
	{
		return func_180495_p(pos).func_204520_s();
	}

	/** setBlockState(pos, state, flags) */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags)
	{
		if (func_189509_E(pos))
			return false;
		chunkAt(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4, true).func_177436_a(pos, state, (flags & 64) != 0);
		return true;
	}

	/** setBlockState(pos, state) */
	public boolean func_175656_a(BlockPos pos, BlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	/** removeBlock */
	public boolean func_217377_a(BlockPos pos, boolean isMoving)
	{
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3 | (isMoving ? 64 : 0));
	}

	/** markAndNotifyBlock (Forge): neighbours are not updated here. */
	public void markAndNotifyBlock(BlockPos pos, Chunk chunk, BlockState oldState, BlockState newState, int flags, int recursionLeft)
	{
	}

	/** getTileEntity */
	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		Chunk chunk = func_189509_E(pos) ? null : chunkAt(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4, false);
		return chunk != null ? chunk.func_175625_s(pos) : null;
	}

	/** setTileEntity */
	public void func_175690_a(BlockPos pos, TileEntity tile)
	{
		if (!func_189509_E(pos) && tile != null)
			chunkAt(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4, true).func_177426_a(pos, tile);
	}

	/** getChunk(x, z) */
	public Chunk func_212866_a_(int chunkX, int chunkZ)
	{
		return chunkAt(chunkX, chunkZ, true);
	}

	/** getChunk(x, z, status, nonnull) */
	@Override
	public IChunk func_217353_a(int chunkX, int chunkZ, ChunkStatus status, boolean nonnull)
	{
		return chunkAt(chunkX, chunkZ, nonnull);
	}

	/** getChunkProvider */
	public AbstractChunkProvider func_72863_F()
	{
		return chunkProvider;
	}

	/** getLightManager */
	public WorldLightManager func_225524_e_()
	{
		return lightManager;
	}

	/** getBiome */
	public Biome func_226691_t_(BlockPos pos)
	{
		return func_225604_a_(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	/** getNoiseBiome: the mod passes block coordinates; plains where no chunk was made. */
	@Override
	public Biome func_225604_a_(int x, int y, int z)
	{
		Chunk chunk = chunkAt(x >> 4, z >> 4, false);
		return chunk != null ? chunk.func_225549_i_().func_225526_b_(x, y, z) : BiomeRegistry.field_244200_a;
	}

	/** addEntity: into the chunk at its position and into the world. */
	public boolean func_217376_c(Entity entity)
	{
		entity.field_70170_p = this;
		func_212866_a_(MathHelper.func_76128_c(entity.func_226277_ct_() / 16.0D), MathHelper.func_76128_c(entity.func_226281_cx_() / 16.0D)).func_76612_a(entity);
		func_217465_m(entity);
		return true;
	}

	/** onEntityAdded */
	protected void func_217465_m(Entity entity)
	{
		if (entity instanceof PlayerEntity)
			players.add((PlayerEntity)entity);
		else
			entities.add(entity);
	}

	protected void onEntityRemoved(Entity entity)
	{
		entities.remove(entity);
	}

	/** getPlayers */
	public List<? extends PlayerEntity> func_217369_A()
	{
		return players;
	}

	/** getPlayerByUuid */
	public PlayerEntity func_217371_b(UUID uuid)
	{
		for (PlayerEntity player : players)
		{
			if (player.func_110124_au().equals(uuid))
				return player;
		}
		return null;
	}

	/** getEntityByID */
	public Entity func_73045_a(int id)
	{
		for (Entity entity : allEntities())
		{
			if (entity.func_145782_y() == id)
				return entity;
		}
		return null;
	}

	/** getEntitiesWithinAABB(class, box, filter) */
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter)
	{
		List<T> list = new ArrayList<>();
		for (Entity entity : allEntities())
		{
			if (clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box))
			{
				T t = clazz.cast(entity);
				if (filter == null || filter.test(t))
					list.add(t);
			}
		}
		return list;
	}

	/** getEntitiesWithinAABB(class, box) */
	public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box)
	{
		return func_175647_a(clazz, box, e -> !e.field_70128_L);
	}

	/** getEntitiesInAABBexcluding */
	public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter)
	{
		List<Entity> list = func_175647_a(Entity.class, box, filter);
		list.remove(except);
		return list;
	}

	/** getEntitiesWithinAABBExcludingEntity */
	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box)
	{
		return func_175674_a(except, box, e -> !e.field_70128_L);
	}

	/** getClosestPlayer(x, y, z, distance, creative players too) */
	public PlayerEntity func_184137_a(double x, double y, double z, double distance, boolean creativePlayers)
	{
		PlayerEntity closest = null;
		double best = -1.0D;
		for (PlayerEntity player : players)
		{
			double dx = player.func_226277_ct_() - x;
			double dy = player.func_226278_cu_() - y;
			double dz = player.func_226281_cx_() - z;
			double d = dx * dx + dy * dy + dz * dz;
			if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best))
			{
				closest = player;
				best = d;
			}
		}
		return closest;
	}

	private List<Entity> allEntities()
	{
		List<Entity> all = new ArrayList<>(entities);
		all.addAll(players);
		return all;
	}

	/** setEntityState: no client here to tell. */
	public void func_72960_a(Entity entity, byte state)
	{
	}

	/** playSound */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
	{
	}

	/** playSound */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch)
	{
	}

	/** playEvent */
	public void func_217379_c(int type, BlockPos pos, int data)
	{
	}

	/** playEvent */
	public void func_217378_a(PlayerEntity player, int type, BlockPos pos, int data)
	{
	}

	/** addParticle */
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
	}

	/** notifyBlockUpdate */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags)
	{
	}

	/** isAirBlock */
	public boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_196958_f();
	}

	/** notifyNeighborsOfStateChange: neighbours are not updated here. */
	public void func_195593_d(BlockPos pos, Block block)
	{
	}

	/** sendBlockBreakProgress */
	public void func_175715_c(int breakerId, BlockPos pos, int progress)
	{
	}

	/** isRainingAt: it never rains here. */
	public boolean func_175727_C(BlockPos pos)
	{
		return false;
	}

	/** getLight: full by day, none by night; no light is computed here. */
	public int func_201696_r(BlockPos pos)
	{
		return func_72935_r() ? 15 : 0;
	}

	/** getLightFor: full sky light, no block light. */
	public int func_226658_a_(LightType type, BlockPos pos)
	{
		return type == LightType.SKY ? 15 : 0;
	}

	/** getGameTime */
	public long func_82737_E()
	{
		return gameTime;
	}

	/** isDaytime */
	public boolean func_72935_r()
	{
		return gameTime % 24000L < 12000L;
	}

	/** getSeaLevel */
	public int func_181545_F()
	{
		return 63;
	}

	/** getDifficulty */
	public Difficulty func_175659_aa()
	{
		return Difficulty.NORMAL;
	}

	/** getProfiler */
	public IProfiler func_217381_Z()
	{
		return profiler.get();
	}

	/** getServer */
	public MinecraftServer func_73046_m()
	{
		return null;
	}

	/** getGameRules */
	public GameRules func_82736_K()
	{
		return gameRules;
	}

	/** getScoreboard */
	public Scoreboard func_96441_U()
	{
		return scoreboard;
	}

	/** getDimensionKey */
	public RegistryKey<World> func_234923_W_()
	{
		return dimension;
	}

	/** getDimensionType */
	public DimensionType func_230315_m_()
	{
		return dimensionType;
	}

	/** One game tick: every entity still in the world ticks once; removed ones leave. */
	public void tick()
	{
		gameTime++;
		for (Entity e : new ArrayList<>(entities))
		{
			if (!e.field_70128_L)
			{
				e.field_70173_aa++;
				e.func_70071_h_();
			}
		}
		for (Entity e : new ArrayList<>(entities))
		{
			if (e.field_70128_L)
				onEntityRemoved(e);
		}
	}

	public List<Entity> getEntities()
	{
		return entities;
	}

	/** Chunk unload: each entity standing in the chunk is written with it and leaves the world, then the chunk goes. */
	public void unloadChunk(int chunkX, int chunkZ)
	{
		for (Entity e : new ArrayList<>(entities))
		{
			if (MathHelper.func_76128_c(e.func_226277_ct_()) >> 4 == chunkX && MathHelper.func_76128_c(e.func_226281_cx_()) >> 4 == chunkZ)
			{
				e.func_184198_c(new CompoundNBT());
				onEntityRemoved(e);
			}
		}
		chunks.remove(ChunkPos.func_77272_a(chunkX, chunkZ));
	}
}
