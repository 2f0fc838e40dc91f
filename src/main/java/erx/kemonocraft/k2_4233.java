package erx.kemonocraft;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;

import com.google.common.collect.Multimap;
import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.boss.dragon.EnderDragonPartEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SEntityEquipmentPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Static world, entity and block helpers shared by the whole mod.
 */
public final class k2_4233
{
	private static final String MODID = "kemonocraft";

	/** Entities whose presence near a chunk lets friends spawn there (ChunkInfoCache). */
	public static final Class<? extends Entity> k4_4235 = PlayerEntity.class;

	/** Target lists filled by nobody in this mod; cellien and friend goals read them. */
	public static final List<Class<? extends Entity>> targetClasses = new ArrayList<>();
	public static final List<Class<? extends LivingEntity>> HOSTILE_CLASSES = new ArrayList<>();

	/** Zero-sized box grown into the probe box of getEntitiesAlongRay. */
	public static final AxisAlignedBB sizeOf = new AxisAlignedBB(0D, 0D, 0D, 0D, 0D, 0D);

	/** Blocks a path ray passes through: the ones a friend can open. */
	public static final Predicate<BlockState> filter = state -> isOpenable(state);

	/** Break effect for a helmet worn down by falling blocks. */
	public static final Consumer<LivingEntity> k9_4256 = e -> e.func_213361_c(EquipmentSlotType.HEAD);

	private static Method deathUpdate;
	private static Method hurtSound;
	private static Field attackingPlayer;
	private static Field recentlyHit;
	private static Field dataEntries;

	public static ResourceLocation getResourceLocation(String path)
	{
		return new ResourceLocation(MODID, path);
	}

	public static void k1_4327(Class<?> cls)
	{
	}

	public static void k1_4327(Class<?> cls, int i)
	{
	}

	// ---------------------------------------------------------------- entities in a box

	public static Entity k0_4415(Entity exclude, Class<? extends Entity> cls, World world, AxisAlignedBB box)
	{
		List<Entity> list = world.func_175674_a(exclude, box, e -> !e.field_70128_L && cls.isInstance(e));
		return list.isEmpty() ? null : list.get(0);
	}

	public static <T extends Entity> List<T> getEntitiesWithinAABB(Class<T> cls, World world, AxisAlignedBB box, List<T> out)
	{
		return getEntitiesWithinAABB(null, cls, world, box, out);
	}

	/**
	 * Matching entities are added to out, or to a new list when out is null; that list is
	 * returned.
	 */
	public static <T extends Entity> List<T> getEntitiesWithinAABB(Entity exclude, Class<T> cls, World world, AxisAlignedBB box, List<T> out)
	{
		List<T> list = out != null ? out : new ArrayList<>();
		list.addAll(world.func_175647_a(cls, box, e -> e != exclude && !e.field_70128_L));
		return list;
	}

	/** The loaded entities of cls in the world, or null when its entity map cannot be read. */
	public static List<Entity> k7_4369(Class<?> cls, World world)
	{
		Int2ObjectMap<?> map = KemonoState.getCachedMap(world);
		if (map == null)
			return null;
		List<Entity> list = new ArrayList<>();
		for (Object o : map.values())
		{
			if (cls.isInstance(o) && !((Entity)o).field_70128_L)
				list.add((Entity)o);
		}
		return list;
	}

	/** The other loaded copies of this friend within 16 blocks: friends that carry the same KemoUUID. */
	public static List<FriendEntity> getNearbyFriends(FriendEntity entity)
	{
		UUID id = entity.k3_1877();
		List<FriendEntity> list = getEntitiesWithinAABB(entity, FriendEntity.class, entity.field_70170_p, entity.func_174813_aQ().func_186662_g(16D), null);
		list.removeIf(f -> !id.equals(f.k3_1779));
		return list;
	}

	/**
	 * Targets whose box, grown by the half size of probe, is crossed by the ray within length.
	 */
	public static List<Entity> getEntitiesAlongRay(Entity entity, Vector3d from, Vector3d to, double length, AxisAlignedBB probe, List<Entity> targets)
	{
		List<Entity> list = new ArrayList<>();
		double gx = (probe.field_72336_d - probe.field_72340_a) / 2D;
		double gy = (probe.field_72337_e - probe.field_72338_b) / 2D;
		double gz = (probe.field_72334_f - probe.field_72339_c) / 2D;
		for (Entity e : targets)
		{
			if (e == entity || e.field_70128_L)
				continue;
			Vector3d hit = clip(e.func_174813_aQ().func_72314_b(gx, gy, gz), from, to);
			if (hit != null && hit.func_72436_e(from) <= length * length)
				list.add(e);
		}
		return list;
	}

	public static PlayerEntity getClosestPlayer(World world, BlockPos pos, double distance)
	{
		PlayerEntity closest = null;
		double best = distance * distance;
		for (PlayerEntity player : world.func_217369_A())
		{
			if (player.func_175149_v())
				continue;
			double d = k7_4264(player, pos);
			if (d < best)
			{
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	public static PlayerEntity k8_4403(UUID uuid)
	{
		if (uuid == null)
			return null;
		if (KemonoState.server != null)
			return KemonoState.server.func_184103_al().func_177451_a(uuid);
		PlayerEntity player = KemonoState.clientPlayer;
		return player != null && uuid.equals(player.func_110124_au()) ? player : null;
	}

	// ---------------------------------------------------------------- distance

	public static double k7_4264(Entity a, Entity b)
	{
		return k7_4264(a, b.func_226277_ct_(), b.func_226278_cu_(), b.func_226281_cx_());
	}

	/** Squared distance to the centre of the block. */
	public static double k7_4264(Entity a, BlockPos pos)
	{
		return k7_4264(a, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
	}

	public static double k7_4264(Entity a, double x, double y, double z)
	{
		double dx = a.func_226277_ct_() - x;
		double dy = a.func_226278_cu_() - y;
		double dz = a.func_226281_cx_() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	// ---------------------------------------------------------------- worlds and chunks

	public static boolean k0_4318(World a, World b)
	{
		return a != null && b != null && (a == b || k7_4261(a).equals(k7_4261(b)) && a.field_72995_K == b.field_72995_K);
	}

	public static boolean k0_4318(Entity a, Entity b)
	{
		return a != null && b != null && k0_4318(a.field_70170_p, b.field_70170_p);
	}

	public static ResourceLocation getDimension(World world)
	{
		return world.func_234923_W_().func_240901_a_();
	}

	public static String k7_4261(World world)
	{
		return getDimension(world).toString();
	}

	public static Chunk k3_4393(World world, int cx, int cz)
	{
		return k3_4393(world, cx, cz, false);
	}

	/** The chunk at chunk coordinates cx, cz; with load false, null unless it is loaded already. */
	public static Chunk k3_4393(World world, int cx, int cz, boolean load)
	{
		return world.func_72863_F().func_217205_a(cx, cz, load);
	}

	public static Chunk k5_4296(Entity entity)
	{
		return k3_4393(entity.field_70170_p, MathHelper.func_76128_c(entity.func_226277_ct_()) >> 4, MathHelper.func_76128_c(entity.func_226281_cx_()) >> 4, true);
	}

	public static boolean isChunkLoaded(Chunk chunk)
	{
		ChunkPos pos = chunk.func_76632_l();
		return k3_4393(chunk.func_177412_p(), pos.field_77276_a, pos.field_77275_b, false) == chunk;
	}

	public static boolean isChunkLoaded(Entity entity)
	{
		return isChunkLoaded(entity.field_70170_p, entity.func_233580_cy_());
	}

	public static boolean isChunkLoaded(World world, BlockPos pos)
	{
		return k3_4393(world, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4, false) != null;
	}

	/** The biome at pos; the chunk holding pos is the one the world reads it from. */
	public static Biome getBiome(World world, Chunk chunk, BlockPos pos)
	{
		return world.func_226691_t_(pos);
	}

	public static boolean k1_4274(Biome a, Biome b)
	{
		if (a == b)
			return true;
		return a != null && b != null && a.getRegistryName() != null && a.getRegistryName().equals(b.getRegistryName());
	}

	/** Light level at pos, sky and block light combined. */
	public static int k0_4265(World world, BlockPos pos)
	{
		return world.func_201696_r(pos);
	}

	public static int k0_4265(LightType type, World world, BlockPos pos)
	{
		return world.func_226658_a_(type, pos);
	}

	public static boolean k5_4263(World world)
	{
		return world instanceof ServerWorld && ((ServerWorld)world).func_241109_a_();
	}

	public static ChunkCache k6_4346(World world, BlockPos pos, boolean load)
	{
		return new ChunkCache(world, pos, load);
	}

	public static ChunkCache k6_4346(World world, BlockPos pos, int size)
	{
		return new ChunkCache(world, pos, size);
	}

	/**
	 * count veins of minSize to maxSize blocks of ore, each started at a random column of the chunk
	 * at x, z and a height from minY to maxY; only stone is replaced.
	 */
	public static void k6_4343(World world, ChunkCache reader, Random rand, int count, int minSize, int maxSize, int x, int minY, int z, int maxY, BlockState ore)
	{
		for (int i = 0; i < count; ++i)
		{
			BlockPos.Mutable pos = new BlockPos.Mutable(x + rand.nextInt(16), minY + rand.nextInt(Math.max(1, maxY - minY)), z + rand.nextInt(16));
			int size = minSize + rand.nextInt(maxSize - minSize + 1);
			for (int j = 0; j < size; ++j)
			{
				if (reader.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b)
					reader.k9_4568(pos.func_185334_h(), ore, 2);
				pos.func_181079_c(pos.func_177958_n() + rand.nextInt(3) - 1, pos.func_177956_o() + rand.nextInt(3) - 1, pos.func_177952_p() + rand.nextInt(3) - 1);
			}
		}
	}

	// ---------------------------------------------------------------- chunk probes (ChunkInfoCache)

	/** The column at pos lies in the sandstar field. */
	public static boolean k6_4272(World world, BlockPos pos)
	{
		return k1_4274(world.func_226691_t_(pos), ModBiomes.SANDSTAR_FIELD_BIOME);
	}

	/** The sandstar field reaches within range of x, z: sampled at x, z and range away on each axis. */
	public static boolean k5_4379(World world, int x, int z, double range)
	{
		int r = (int)range;
		return k6_4272(world, new BlockPos(x, 0, z)) || k6_4272(world, new BlockPos(x + r, 0, z)) || k6_4272(world, new BlockPos(x - r, 0, z))
				|| k6_4272(world, new BlockPos(x, 0, z + r)) || k6_4272(world, new BlockPos(x, 0, z - r));
	}

	/** The loaded chunk whose corner is x, z holds a sandstar block. */
	public static boolean k4_4276(World world, int x, int z)
	{
		BlockPos.Mutable pos = new BlockPos.Mutable();
		if (!isChunkLoaded(world, pos.func_181079_c(x, 0, z)))
			return false;
		for (int dx = 0; dx < 16; ++dx)
		{
			for (int dz = 0; dz < 16; ++dz)
			{
				for (int y = 0; y < 256; ++y)
				{
					if (isSandstar(world.func_180495_p(pos.func_181079_c(x + dx, y, z + dz)).func_177230_c()))
						return true;
				}
			}
		}
		return false;
	}

	/** A sandstar crystal stands at the sampled column. */
	public static boolean k6_4376(World world, BlockPos pos)
	{
		BlockPos.Mutable mPos = new BlockPos.Mutable();
		for (int y = 0; y < 256; ++y)
		{
			if (world.func_180495_p(mPos.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() == ModBlocks.SANDSTAR_CRYSTAL)
				return true;
		}
		return false;
	}

	private static boolean isSandstar(Block block)
	{
		return block == ModBlocks.SANDSTAR_BLOCK || block == ModBlocks.SANDSTAR_ORE || block == ModBlocks.SANDSTAR_CRYSTAL;
	}

	// ---------------------------------------------------------------- blocks

	public static BlockState k8_4333(Entity entity, BlockPos pos)
	{
		return entity.field_70170_p.func_180495_p(pos);
	}

	public static BlockState k8_4333(IBlockReader reader, BlockPos pos)
	{
		return reader.func_180495_p(pos);
	}

	public static boolean k9_4334(BlockState state)
	{
		return state.func_196958_f();
	}

	public static boolean k9_4334(Entity entity, BlockPos pos)
	{
		return k9_4334(k8_4333(entity, pos));
	}

	public static boolean k9_4334(IBlockReader reader, BlockPos pos)
	{
		return k9_4334(reader.func_180495_p(pos));
	}

	public static boolean isLiquid(Entity entity, BlockPos pos)
	{
		return isLiquid(entity.field_70170_p, k8_4333(entity, pos), pos);
	}

	public static boolean isLiquid(IBlockReader reader, BlockState state, BlockPos pos)
	{
		return state.func_185904_a().func_76224_d() || !state.func_204520_s().func_206888_e();
	}

	public static void k9_4336(Entity entity, BlockPos pos, BlockState state, int flags)
	{
		entity.field_70170_p.func_180501_a(pos, state, flags);
	}

	public static void k6_4335(Entity entity, BlockPos pos)
	{
		k6_4335(entity.field_70170_p, pos);
	}

	public static void k6_4335(World world, BlockPos pos)
	{
		world.func_217377_a(pos, false);
	}

	/** Tells clients about a block change at pos, and its neighbours too when neighbours is set. */
	public static void k1_4413(BlockPos pos, World world, boolean neighbours)
	{
		BlockState state = world.func_180495_p(pos);
		world.func_184138_a(pos, state, state, 3);
		if (neighbours)
			world.func_195593_d(pos, state.func_177230_c());
	}

	public static AxisAlignedBB k7_4419(Entity entity, BlockPos pos)
	{
		return k7_4419(entity.field_70170_p, k8_4333(entity, pos), pos);
	}

	/** Collision box of the block relative to its position, or null when it has none. */
	public static AxisAlignedBB k7_4419(IBlockReader reader, BlockState state, BlockPos pos)
	{
		return bounds(state.func_177230_c().func_220071_b(state, reader, pos, ISelectionContext.func_216377_a()));
	}

	public static AxisAlignedBB k5_4399(World world, BlockPos pos)
	{
		return k5_4399(world, world.func_180495_p(pos), pos);
	}

	/** Outline box of the block relative to its position, or null when it has none. */
	public static AxisAlignedBB k5_4399(IBlockReader reader, BlockState state, BlockPos pos)
	{
		return bounds(state.func_177230_c().func_220053_a(state, reader, pos, ISelectionContext.func_216377_a()));
	}

	public static Collection<AxisAlignedBB> k0_4397(World world, BlockState state, BlockPos pos)
	{
		List<AxisAlignedBB> list = new ArrayList<>();
		for (AxisAlignedBB box : state.func_177230_c().func_220071_b(state, world, pos, ISelectionContext.func_216377_a()).func_197756_d())
			list.add(box.func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
		return list;
	}

	private static AxisAlignedBB bounds(VoxelShape shape)
	{
		List<AxisAlignedBB> boxes = shape.func_197756_d();
		if (boxes.isEmpty())
			return null;
		double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, z1 = Double.MAX_VALUE;
		double x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE, z2 = -Double.MAX_VALUE;
		for (AxisAlignedBB b : boxes)
		{
			x1 = Math.min(x1, b.field_72340_a);
			y1 = Math.min(y1, b.field_72338_b);
			z1 = Math.min(z1, b.field_72339_c);
			x2 = Math.max(x2, b.field_72336_d);
			y2 = Math.max(y2, b.field_72337_e);
			z2 = Math.max(z2, b.field_72334_f);
		}
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	public static boolean k3_4347(Entity entity, BlockPos pos)
	{
		return k3_4347(entity, k8_4333(entity, pos), pos);
	}

	/** The block's collision fills its whole cell. */
	public static boolean k3_4347(Entity entity, BlockState state, BlockPos pos)
	{
		return isFull(k7_4419(entity.field_70170_p, state, pos));
	}

	public static boolean isSolidAt(Entity entity, double x, double y, double z, BlockState state)
	{
		return k3_4347(entity, state, new BlockPos(x, y, z));
	}

	/** Doors, trapdoors and fence gates. */
	private static boolean isOpenable(BlockState state)
	{
		return PathBlocks.isSafeBlock(state.func_177230_c());
	}

	/** A closed trapdoor does not block a step toward facing; an open one only on its own side. */
	public static boolean k1_4367(Direction facing, BlockState state)
	{
		if (!(state.func_177230_c() instanceof TrapDoorBlock))
			return true;
		if (!state.func_177229_b(TrapDoorBlock.field_176283_b))
			return true;
		Direction side = state.func_177229_b(TrapDoorBlock.field_185512_D);
		return side != facing && side != facing.func_176734_d();
	}

	public static IBlockReader k4_4339(Entity entity)
	{
		return k4_4339(entity, null);
	}

	public static IBlockReader k4_4339(Entity entity, IBlockReader reader)
	{
		return reader != null ? reader : entity.field_70170_p;
	}

	/** Nothing to collide with: a body fits in the block. */
	public static boolean isReplaceable(IBlockReader reader, BlockState state, BlockPos pos)
	{
		return k7_4419(reader, state, pos) == null;
	}

	/** Liquid fills the block, so only a swimmer fits. */
	public static boolean isObstructed(IBlockReader reader, BlockState state, BlockPos pos)
	{
		return isLiquid(reader, state, pos);
	}

	/** The collision boxes met by box, as k1_4416 gives them. */
	public static List<BlockBox> k2_4418(World world, IBlockReader cache, Entity entity, AxisAlignedBB box, boolean all)
	{
		return k1_4416(entity, world, cache, null, box, all);
	}

	/**
	 * The collision boxes of the blocks met by box, each with its position and state; with all
	 * set, a block met without one gives its whole cell with k5_4446 set. exclude is left out.
	 */
	public static List<BlockBox> k1_4416(Entity entity, World world, IBlockReader cache, BlockPos exclude, AxisAlignedBB box, boolean all)
	{
		IBlockReader reader = cache != null ? cache : world;
		List<BlockBox> list = new ArrayList<>();
		int x1 = MathHelper.func_76128_c(box.field_72340_a), x2 = MathHelper.func_76128_c(box.field_72336_d);
		int y1 = MathHelper.func_76128_c(box.field_72338_b) - 1, y2 = MathHelper.func_76128_c(box.field_72337_e);
		int z1 = MathHelper.func_76128_c(box.field_72339_c), z2 = MathHelper.func_76128_c(box.field_72334_f);
		for (int x = x1; x <= x2; ++x)
		{
			for (int y = y1; y <= y2; ++y)
			{
				for (int z = z1; z <= z2; ++z)
				{
					BlockPos pos = new BlockPos(x, y, z);
					if (pos.equals(exclude))
						continue;
					BlockState state = reader.func_180495_p(pos);
					if (state.func_196958_f())
						continue;
					boolean hit = false;
					for (AxisAlignedBB b : state.func_177230_c().func_220071_b(state, reader, pos, ISelectionContext.func_216377_a()).func_197756_d())
					{
						AxisAlignedBB b2 = b.func_72317_d(x, y, z);
						if (b2.func_72326_a(box))
						{
							BlockBox pb = new BlockBox(pos, b2);
							pb.blockState = state;
							list.add(pb);
							hit = true;
						}
					}
					if (!hit && all && new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1).func_72326_a(box))
					{
						BlockBox pb = new BlockBox(pos, x, y, z, x + 1, y + 1, z + 1, true);
						pb.blockState = state;
						list.add(pb);
					}
				}
			}
		}
		return list;
	}

	/** box meets a block's collision; with openable set, doors, trapdoors and gates do not count. */
	public static boolean k7_4417(World world, IBlockReader reader, Entity entity, AxisAlignedBB box, boolean openable)
	{
		for (BlockBox pb : k1_4416(entity, world, reader, null, box, false))
		{
			if (!openable || !isOpenable(pb.blockState))
				return true;
		}
		return false;
	}

	/** Space of width by height above pos is blocked by a block or a living entity. */
	public static boolean k7_4311(World world, BlockPos pos, float width, float height)
	{
		double w = width / 2D;
		AxisAlignedBB box = new AxisAlignedBB(pos.func_177958_n() + 0.5D - w, pos.func_177956_o(), pos.func_177952_p() + 0.5D - w,
				pos.func_177958_n() + 0.5D + w, pos.func_177956_o() + height, pos.func_177952_p() + 0.5D + w);
		return k7_4417(world, world, null, box, false) || k0_4415(null, LivingEntity.class, world, box) != null;
	}

	// ---------------------------------------------------------------- world generation

	/** Entity classes the biomes spawn, and the type of each class; nothing fills them. */
	public static final List<Class<? extends LivingEntity>> biomeEntityClasses = new ArrayList<>();
	public static final Map<Class, EntityType> entityTypesByClass = new HashMap<>();

	public static ChunkCache k6_4346(World world, BlockPos pos)
	{
		return new ChunkCache(world, pos);
	}

	public static ChunkCache k6_4346(World world, BlockPos pos, int size, boolean load)
	{
		return new ChunkCache(world, pos, size, load);
	}

	public static ChunkCache k6_4346(World world, BlockPos from, BlockPos to, int size, boolean load)
	{
		return new ChunkCache(world, from, to, size, load);
	}

	public static boolean hasSkyLight(World world)
	{
		return world.func_230315_m_().func_218272_d();
	}

	/** A full block with air above it. */
	public static boolean isValidSurface(IBlockReader region, BlockState state, BlockPos pos)
	{
		return isFull(k7_4419(region, state, pos)) && region.func_180495_p(pos.func_177984_a()).func_196958_f();
	}

	/** Something solid or liquid stands in the disc of the given size over height layers above pos. */
	public static boolean isBlockedArea(IBlockReader region, World world, BlockPos pos, int size, int height)
	{
		int r = size / 2;
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int y = 1; y <= height; ++y)
		{
			for (int x = -r; x <= r; ++x)
			{
				for (int z = -r; z <= r; ++z)
				{
					if (x * x + z * z > r * r)
						continue;
					p.func_181079_c(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z);
					BlockState state = region.func_180495_p(p);
					if (isLiquid(region, state, p) || k7_4419(region, state, p) != null)
						return true;
				}
			}
		}
		return false;
	}

	public static void fillLayer(World world, ChunkGrid region, BlockPos pos, BlockState state, int size, BlockState other, int chance)
	{
		fillLayer(world, region, pos, state, size, other, chance, 2);
	}

	/**
	 * Over the disc of diameter size at pos, the blocks already there that are neither air nor
	 * liquid become other one time in chance and state otherwise; a null state leaves them.
	 */
	public static void fillLayer(World world, ChunkGrid region, BlockPos pos, BlockState state, int size, BlockState other, int chance, int flags)
	{
		int r = size / 2;
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int x = -r; x <= r; ++x)
		{
			for (int z = -r; z <= r; ++z)
			{
				if (x * x + z * z > r * r)
					continue;
				p.func_181079_c(pos.func_177958_n() + x, pos.func_177956_o(), pos.func_177952_p() + z);
				BlockState old = region.func_180495_p(p);
				if (old.func_196958_f() || isLiquid(region, old, p))
					continue;
				BlockState s = chance > 0 && world.field_73012_v.nextInt(chance) == 0 ? other : state;
				if (s != null)
					region.k9_4568(p.func_185334_h(), s, flags);
			}
		}
	}

	public static void placeBlob(World world, ChunkGrid region, BlockPos pos, BlockState state, int size)
	{
		placeBlob(world, region, pos, state, size, 2);
	}

	/** Sets every block of the disc of diameter size at pos to state. */
	public static void placeBlob(World world, ChunkGrid region, BlockPos pos, BlockState state, int size, int flags)
	{
		int r = size / 2;
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int x = -r; x <= r; ++x)
		{
			for (int z = -r; z <= r; ++z)
			{
				if (x * x + z * z <= r * r)
					region.k9_4568(p.func_181079_c(pos.func_177958_n() + x, pos.func_177956_o(), pos.func_177952_p() + z).func_185334_h(), state, flags);
			}
		}
	}

	/** A column of state height blocks tall rising from pos. */
	public static void placeCluster(World world, ChunkGrid region, BlockPos pos, BlockState state, int height, int flags)
	{
		for (int y = 0; y < height; ++y)
			region.k9_4568(pos.func_177981_b(y), state, flags);
	}

	public static void scatterBlocks(ChunkGrid region, BlockPos pos, int top, int count, Block ground, BlockState state)
	{
		scatterBlocks(region, pos, top, count, ground, state, 0);
	}

	/**
	 * count times, a random column of the chunk at pos is searched from top down to its first
	 * block that is neither air nor liquid; where that is ground (any block when ground is null),
	 * state is set on it over a square of the given radius.
	 */
	public static void scatterBlocks(ChunkGrid region, BlockPos pos, int top, int count, Block ground, BlockState state, int radius)
	{
		scatterBlockArray(region, pos, top, count, ground, new BlockState[] {state}, radius);
	}

	/** As scatterBlocks, with each patch taking one of states at random. */
	public static void scatterBlockArray(ChunkGrid region, BlockPos pos, int top, int count, Block ground, BlockState[] states, int radius)
	{
		Random rand = region.world.field_73012_v;
		for (int i = 0; i < count; ++i)
		{
			int cx = pos.func_177958_n() + rand.nextInt(16);
			int cz = pos.func_177952_p() + rand.nextInt(16);
			BlockState state = states[rand.nextInt(states.length)];
			for (int x = -radius; x <= radius; ++x)
			{
				for (int z = -radius; z <= radius; ++z)
				{
					BlockPos floor = surface(region, cx + x, top, cz + z);
					if (floor != null && (ground == null || region.func_180495_p(floor).func_177230_c() == ground))
						region.k9_4568(floor.func_177984_a(), state, 2);
				}
			}
		}
	}

	public static void scatterFeature(ChunkGrid region, BlockPos pos, int top, int tries, TreeGenerator feature)
	{
		scatterFeature(region.world, pos, top, tries, feature);
	}

	/**
	 * tries times, the feature is grown on the first block that is neither air nor liquid from top
	 * down in a random column of the chunk at pos.
	 */
	public static void scatterFeature(World world, BlockPos pos, int top, int tries, TreeGenerator feature)
	{
		for (int i = 0; i < tries; ++i)
		{
			BlockPos floor = surface(world, pos.func_177958_n() + world.field_73012_v.nextInt(16), top, pos.func_177952_p() + world.field_73012_v.nextInt(16));
			if (floor != null)
				feature.generate(world, floor.func_177984_a());
		}
	}

	/** The first block from top down that is neither air nor liquid, or null. */
	private static BlockPos surface(IBlockReader region, int x, int top, int z)
	{
		BlockPos.Mutable p = new BlockPos.Mutable();
		for (int y = top; y > 0; --y)
		{
			BlockState state = region.func_180495_p(p.func_181079_c(x, y, z));
			if (!state.func_196958_f() && !isLiquid(region, state, p))
				return p.func_185334_h();
		}
		return null;
	}

	private static boolean isFull(AxisAlignedBB box)
	{
		return box != null && box.field_72336_d - box.field_72340_a >= 1D && box.field_72337_e - box.field_72338_b >= 1D && box.field_72334_f - box.field_72339_c >= 1D;
	}

	// ---------------------------------------------------------------- crops and drops

	public static boolean k6_4305(World world, BlockPos pos, BlockState state)
	{
		Block block = state.func_177230_c();
		if (block instanceof CropsBlock)
			return ((CropsBlock)block).func_185525_y(state);
		return !((IGrowable)block).func_176473_a(world, pos, state, world.field_72995_K);
	}

	/** The crop replanted at age 0, or null when the block is no crop. */
	public static BlockState k6_4306(BlockState state)
	{
		Block block = state.func_177230_c();
		if (block instanceof CropsBlock)
			return ((CropsBlock)block).func_185528_e(0);
		return null;
	}

	public static boolean canTill(Entity entity, BlockPos pos)
	{
		Block block = k8_4333(entity, pos).func_177230_c();
		return (block == Blocks.field_196658_i || block == Blocks.field_150346_d)
				&& k9_4334(entity, pos.func_177984_a());
	}

	public static void k9_4257(World world, BlockState state, BlockPos pos, ItemStack tool, int fortune)
	{
		k9_4257(null, world, state, pos, tool, fortune);
	}

	/** Spawns the block's drops and experience at pos; the block itself stays. */
	public static void k9_4257(PlayerEntity player, World world, BlockState state, BlockPos pos, ItemStack tool, int fortune)
	{
		if (!(world instanceof ServerWorld))
			return;
		// The loot reads Fortune from the tool, so a copy carries the fortune passed.
		if (!tool.func_190926_b())
		{
			tool = tool.func_77946_l();
			Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(tool);
			enchantments.put(Enchantments.field_185308_t, fortune);
			EnchantmentHelper.func_82782_a(enchantments, tool);
		}
		LootContext.Builder builder = new LootContext.Builder((ServerWorld)world)
				.func_216015_a(LootParameters.field_237457_g_, new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D))
				.func_216015_a(LootParameters.field_216289_i, tool)
				.func_216021_b(LootParameters.field_216281_a, player);
		for (ItemStack stack : state.func_177230_c().func_220076_a(state, builder))
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
		int xp = state.func_177230_c().getExpDrop(state, world, pos, fortune, 0);
		if (xp > 0)
			world.func_217376_c(new ExperienceOrbEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, xp));
	}

	// ---------------------------------------------------------------- paths and rays

	/** Block corner of the path's current point, or null without a path. */
	public static Vector3d k8_4260(Path path)
	{
		if (path == null || path.func_75879_b())
			return null;
		PathPoint p = path.func_237225_h_();
		// Callers add the 0.5 that aims at the block's centre themselves.
		return new Vector3d(p.field_75839_a, p.field_75837_b, p.field_75838_c);
	}

	public static RayTraceResult k9_4308(Entity entity, Vector3d from, Vector3d to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast)
	{
		return k9_4308(entity, from, to, stopOnLiquid, ignoreNoBox, returnLast, false, null);
	}

	public static RayTraceResult k9_4308(Entity entity, Vector3d from, Vector3d to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast, boolean skipOpenable)
	{
		return k9_4308(entity, from, to, stopOnLiquid, ignoreNoBox, returnLast, skipOpenable, null);
	}

	/**
	 * The first block hit on the way from from to to, or null when the way is clear. Liquids
	 * stop the ray when stopOnLiquid is set; blocks without a collision box stop it unless
	 * ignoreNoBox is set, and with returnLast the last of those is returned on a clear way.
	 * skipOpenable lets doors and gates through, and so does pass for the blocks it accepts.
	 * The way ends where the block holding to begins: that block is tested only when it is also
	 * the first one, so a ray aimed at a block's corner is not stopped by that block.
	 */
	public static RayTraceResult k9_4308(Entity entity, Vector3d from, Vector3d to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast, boolean skipOpenable, Predicate<BlockState> pass)
	{
		World world = entity.field_70170_p;
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		int steps = (int)Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4D) + 1;
		BlockPos end = new BlockPos(to.field_72450_a, to.field_72448_b, to.field_72449_c);
		BlockPos last = null;
		BlockRayTraceResult lastNoBox = null;
		for (int i = 0; i <= steps; ++i)
		{
			double t = (double)i / steps;
			BlockPos pos = new BlockPos(from.field_72450_a + dx * t, from.field_72448_b + dy * t, from.field_72449_c + dz * t);
			if (pos.equals(last))
				continue;
			if (i > 0 && pos.equals(end))
				break;
			last = pos;
			BlockState state = world.func_180495_p(pos);
			if (state.func_196958_f() || skipOpenable && isOpenable(state) || pass != null && pass.test(state))
				continue;
			if (isLiquid(world, state, pos))
			{
				if (stopOnLiquid)
					return hit(pos, cell(pos), from, to);
				continue;
			}
			AxisAlignedBB box = k7_4419(world, state, pos);
			if (box != null)
				box = box.func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			if (box == null)
			{
				if (!ignoreNoBox)
					return hit(pos, cell(pos), from, to);
				lastNoBox = hit(pos, cell(pos), from, to);
				continue;
			}
			BlockRayTraceResult r = hit(pos, box, from, to);
			if (clip(box, from, to) != null)
				return r;
		}
		return returnLast ? lastNoBox : null;
	}

	private static AxisAlignedBB cell(BlockPos pos)
	{
		return new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	private static BlockRayTraceResult hit(BlockPos pos, AxisAlignedBB box, Vector3d from, Vector3d to)
	{
		Vector3d v = clip(box, from, to);
		if (v == null)
			v = new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
		Direction face = faceOf(box, v);
		BlockRayTraceResult r = new BlockRayTraceResult(v, face, pos, false);
		r.subHit = face.func_176745_a();
		return r;
	}

	/** The side of box nearest to v. */
	private static Direction faceOf(AxisAlignedBB box, Vector3d v)
	{
		double[] d = {v.field_72448_b - box.field_72338_b, box.field_72337_e - v.field_72448_b, v.field_72449_c - box.field_72339_c,
				box.field_72334_f - v.field_72449_c, v.field_72450_a - box.field_72340_a, box.field_72336_d - v.field_72450_a};
		Direction[] faces = {Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};
		int best = 0;
		for (int i = 1; i < 6; ++i)
		{
			if (Math.abs(d[i]) < Math.abs(d[best]))
				best = i;
		}
		return faces[best];
	}

	/** First point of the segment from a to b inside box, or null. */
	private static Vector3d clip(AxisAlignedBB box, Vector3d a, Vector3d b)
	{
		double t0 = 0D, t1 = 1D;
		double[] p = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
		double[] d = {b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c};
		double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
		double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		for (int i = 0; i < 3; ++i)
		{
			if (Math.abs(d[i]) < 1.0E-9D)
			{
				if (p[i] < min[i] || p[i] > max[i])
					return null;
				continue;
			}
			double ta = (min[i] - p[i]) / d[i];
			double tb = (max[i] - p[i]) / d[i];
			t0 = Math.max(t0, Math.min(ta, tb));
			t1 = Math.min(t1, Math.max(ta, tb));
			if (t0 > t1)
				return null;
		}
		return new Vector3d(p[0] + d[0] * t0, p[1] + d[1] * t0, p[2] + d[2] * t0);
	}

	/** The block the player looks at within 4.5 + reach blocks; subHit holds the face index. */
	public static RayTraceResult k0_4307(PlayerEntity player, int reach, boolean stopOnLiquid)
	{
		Vector3d from = new Vector3d(player.func_226277_ct_(), player.func_226278_cu_() + player.func_70047_e(), player.func_226281_cx_());
		Vector3d look = player.func_70040_Z();
		double len = 4.5D + reach;
		Vector3d to = new Vector3d(from.field_72450_a + look.field_72450_a * len, from.field_72448_b + look.field_72448_b * len, from.field_72449_c + look.field_72449_c * len);
		return k9_4308(player, from, to, stopOnLiquid, true, false);
	}

	public static RayTraceResult k6_4412(PlayerEntity player)
	{
		return k0_4307(player, 2, true);
	}

	public static void k6_4304(PlayerEntity player)
	{
		player.func_184609_a(Hand.MAIN_HAND);
	}

	/** Clears the client's break progress shown at pos. */
	public static void k5_4303(PlayerEntity player, BlockPos pos)
	{
		player.field_70170_p.func_175715_c(player.func_145782_y(), pos, -1);
	}

	/** A random standable spot within range, or the entity's own position when none is found. */
	public static BlockPos k4_4279(Entity entity, int range)
	{
		return findRandomTarget(entity, entity.func_233580_cy_(), range, Math.max(1, range / 2));
	}

	public static BlockPos findRandomTarget(Entity entity, BlockPos center, int range, int height)
	{
		Random rand = entity.field_70170_p.field_73012_v;
		BlockPos base = center != null ? center : entity.func_233580_cy_();
		for (int i = 0; i < 10; ++i)
		{
			BlockPos pos = base.func_177982_a(rand.nextInt(range * 2 + 1) - range, rand.nextInt(height * 2 + 1) - height, rand.nextInt(range * 2 + 1) - range);
			if (!k3_4347(entity, pos) && !k3_4347(entity, pos.func_177984_a()) && (k3_4347(entity, pos.func_177977_b()) || isLiquid(entity, pos)))
				return pos;
		}
		return base;
	}

	/** A spot out of the sky or in water, where burning stops. */
	public static boolean k3_4325(Entity entity, BlockPos pos)
	{
		if (isLiquid(entity, pos))
			return true;
		if (k3_4347(entity, pos) || k3_4347(entity, pos.func_177984_a()) || !k3_4347(entity, pos.func_177977_b()))
			return false;
		for (int y = pos.func_177956_o() + 2; y < 256; ++y)
		{
			if (!k9_4334(entity, new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())))
				return true;
		}
		return false;
	}

	/** The nearest standable spot within range of pos, or pos itself when there is none. */
	public static BlockPos nearestSafePos(BlockPos pos, Entity entity, double range)
	{
		int r = (int)range;
		BlockPos best = pos;
		double bestSq = Double.MAX_VALUE;
		for (int x = -r; x <= r; ++x)
		{
			for (int y = -r / 2; y <= r / 2; ++y)
			{
				for (int z = -r; z <= r; ++z)
				{
					BlockPos p = pos.func_177982_a(x, y, z);
					double sq = x * x + y * y + z * z;
					if (sq < bestSq && sq <= range * range && !k3_4347(entity, p) && !k3_4347(entity, p.func_177984_a())
							&& k3_4347(entity, p.func_177977_b()) && !isLiquid(entity, p))
					{
						best = p;
						bestSq = sq;
					}
				}
			}
		}
		return best;
	}

	// ---------------------------------------------------------------- targets

	public static boolean k1_4357(Entity entity)
	{
		return entity == null || entity.field_70128_L || !entity.func_70089_S();
	}

	public static boolean k3_4288(Entity entity)
	{
		return !k1_4357(entity) && entity instanceof LivingEntity && !(entity instanceof PlayerEntity && ((PlayerEntity)entity).func_175149_v());
	}

	/** A mob hunting a player or a friend. */
	public static boolean k7_4289(Entity entity)
	{
		if (k1_4357(entity) || !(entity instanceof MobEntity))
			return false;
		LivingEntity target = ((MobEntity)entity).func_70638_az();
		return target instanceof PlayerEntity || target instanceof KemonoMob;
	}

	/** A tamed pet. */
	public static boolean k6_4284(LivingEntity entity)
	{
		return entity instanceof TameableEntity && ((TameableEntity)entity).func_70909_n();
	}

	/** A boss mob. */
	public static boolean k7_4285(Entity entity)
	{
		return entity instanceof MobEntity && !entity.func_184222_aU();
	}

	public static boolean k1_4381(Entity entity)
	{
		return entity.func_200600_R().func_220339_d() == EntityClassification.MONSTER;
	}

	/** A wild animal. */
	public static boolean k7_4291(Entity entity)
	{
		return entity instanceof AnimalEntity && !k6_4284((AnimalEntity)entity);
	}

	public static boolean isProtected(Entity entity)
	{
		return entity instanceof LivingEntity && k6_4284((LivingEntity)entity);
	}

	public static LivingEntity k0_4365(TameableEntity entity)
	{
		return entity.func_70902_q();
	}

	/** The entity is the one its world holds under its id. */
	public static boolean k1_4293(Entity entity)
	{
		return entity.field_70170_p != null && entity.field_70170_p.func_73045_a(entity.func_145782_y()) == entity;
	}

	/** No list of blocked names is given anywhere, so nothing is blocked. */
	public static boolean k8_4280(String name)
	{
		return false;
	}

	public static boolean k2_4281(String name)
	{
		return false;
	}

	public static boolean k6_4282(String name)
	{
		return false;
	}

	public static boolean k1_4283(String name)
	{
		return false;
	}

	// ---------------------------------------------------------------- health and damage

	/** Health, 0 for no entity. */
	public static float k7_4287(LivingEntity entity)
	{
		return entity != null ? entity.func_110143_aJ() : 0F;
	}

	public static void k1_1875(LivingEntity entity, float health)
	{
		if (entity instanceof KemonoMob)
			((KemonoMob)entity).k1_1875(health);
		else
			entity.func_70606_j(health);
	}

	public static void k9_1876(LivingEntity entity)
	{
		if (entity instanceof KemonoMob)
		{
			((KemonoMob)entity).k9_1876();
			return;
		}
		try
		{
			if (deathUpdate == null)
			{
				deathUpdate = LivingEntity.class.getDeclaredMethod("func_70609_aI");
				deathUpdate.setAccessible(true);
			}
			deathUpdate.invoke(entity);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static void playHurtSound(LivingEntity entity, DamageSource source)
	{
		try
		{
			if (hurtSound == null)
			{
				hurtSound = LivingEntity.class.getDeclaredMethod("func_184581_c", DamageSource.class);
				hurtSound.setAccessible(true);
			}
			hurtSound.invoke(entity, source);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static boolean k7_4332(Entity attacker, LivingEntity target, DamageSource source, float damage, int tries)
	{
		return k7_4332(attacker, target, source, damage, tries, true);
	}

	/**
	 * Hits target up to tries times until one hit lands, with attacker as its revenge target; with
	 * resetHurt its hurt-resistance is cleared before each try.
	 */
	public static boolean k7_4332(Entity attacker, LivingEntity target, DamageSource source, float damage, int tries, boolean resetHurt)
	{
		if (attacker instanceof LivingEntity)
			target.func_70604_c((LivingEntity)attacker);
		for (int i = 0; i < tries; ++i)
		{
			if (resetHurt)
				target.field_70172_ad = 0;
			if (target.func_70097_a(source, damage))
				return true;
		}
		return false;
	}

	/** attacker becomes target's revenge target; with recent set, player counts as its last hitter. */
	public static void k4_4383(Entity attacker, PlayerEntity player, LivingEntity target, boolean recent)
	{
		if (attacker instanceof LivingEntity)
			target.func_70604_c((LivingEntity)attacker);
		if (recent)
		{
			try
			{
				if (attackingPlayer == null)
				{
					attackingPlayer = LivingEntity.class.getDeclaredField("field_70717_bb");
					attackingPlayer.setAccessible(true);
					recentlyHit = LivingEntity.class.getDeclaredField("field_70718_bc");
					recentlyHit.setAccessible(true);
				}
				if (player != null)
					attackingPlayer.set(target, player);
				recentlyHit.setInt(target, 100);
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}

	/** Knocks entity away from the direction x, z, living or not. */
	public static void k3_4328(Entity entity, double strength, double x, double z)
	{
		if (entity instanceof LivingEntity)
		{
			((LivingEntity)entity).func_233627_a_((float)strength, x, z);
			return;
		}
		double len = Math.sqrt(x * x + z * z);
		if (len < 1.0E-4D)
			return;
		Vector3d m = entity.func_213322_ci();
		entity.func_213293_j(m.field_72450_a / 2D - x / len * strength, entity.field_70122_E ? Math.min(0.4D, m.field_72448_b / 2D + strength) : m.field_72448_b, m.field_72449_c / 2D - z / len * strength);
	}

	/** Hits the dragon through its first part. */
	public static void k4_4286(EnderDragonEntity dragon, DamageSource source, float damage)
	{
		EnderDragonPartEntity[] parts = dragon.func_213404_dT();
		if (parts != null && parts.length > 0)
			dragon.func_213403_a(parts[0], source, damage);
		else
			dragon.func_70097_a(source, damage);
	}

	public static boolean k7_4358(DamageSource source, float damage, Entity target)
	{
		return target.func_70097_a(source, damage);
	}

	/** The effect again at the given duration; nothing when that is 0. */
	public static void k8_4299(LivingEntity entity, EffectInstance effect, int duration, boolean ambient)
	{
		if (duration > 0)
			entity.func_195064_c(new EffectInstance(effect.func_188419_a(), duration, effect.func_76458_c(), ambient, effect.func_188418_e()));
	}

	/** Heals the owner by the food value. */
	public static void applyFoodBonus(LivingEntity entity, int bonus)
	{
		entity.func_70691_i(bonus);
	}

	/** Plays the eating sound of stack at the entity. */
	public static void broadcastEat(LivingEntity entity, ItemStack stack)
	{
		entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				stack.func_226630_D_(), entity.func_184176_by(), 0.5F + 0.5F * entity.field_70170_p.field_73012_v.nextInt(2), (entity.field_70170_p.field_73012_v.nextFloat() - entity.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	}

	public static void onEquipmentRemoved(LivingEntity entity, Multimap<Attribute, AttributeModifier> modifiers)
	{
		entity.func_233645_dx_().func_233785_a_(modifiers);
	}

	public static void onEquipmentAdded(LivingEntity entity, Multimap<Attribute, AttributeModifier> modifiers)
	{
		entity.func_233645_dx_().func_233793_b_(modifiers);
	}

	/** Sends the changed equipment to the players tracking entity. */
	public static void notifyEquipment(LivingEntity entity, Map<EquipmentSlotType, ItemStack> equipment)
	{
		if (!(entity.field_70170_p instanceof ServerWorld))
			return;
		List<Pair<EquipmentSlotType, ItemStack>> list = new ArrayList<>();
		for (Map.Entry<EquipmentSlotType, ItemStack> e : equipment.entrySet())
			list.add(Pair.of(e.getKey(), e.getValue()));
		((ServerWorld)entity.field_70170_p).func_72863_F().func_217218_b(entity, new SEntityEquipmentPacket(entity.func_145782_y(), list));
	}

	// ---------------------------------------------------------------- items

	/** The variant index of the stack's item, or of its block; 0 for plain items. */
	public static int k5_4258(ItemStack stack)
	{
		Item item = stack.func_77973_b();
		if (item instanceof VariantHolder)
			return ((VariantHolder)item).getMetadata(stack);
		if (item instanceof BlockItem && ((BlockItem)item).func_179223_d() instanceof VariantHolder)
			return ((VariantHolder)((BlockItem)item).func_179223_d()).getMetadata(((BlockItem)item).func_179223_d());
		return 0;
	}

	public static int k7_4406(ItemStack stack)
	{
		return stack.func_77952_i();
	}

	public static void k1_4409(ItemStack stack, int damage)
	{
		stack.func_196085_b(damage);
	}

	/** Shows the break of stack in whichever equipment slot of entity holds it. */
	public static void k2_4370(LivingEntity entity, ItemStack stack)
	{
		for (EquipmentSlotType slot : EquipmentSlotType.values())
		{
			if (entity.func_184582_a(slot) == stack)
			{
				entity.func_213361_c(slot);
				return;
			}
		}
	}

	/** The stack is a SlashBlade blade. */
	public static boolean k7_4319(ItemStack stack)
	{
		ResourceLocation name = stack.func_77973_b().getRegistryName();
		return KemonoState.slashBladeLoaded && name != null && name.func_110624_b().equals("slashblade");
	}

	public static boolean k0_4340(ItemStack stack, Enchantment enchantment)
	{
		return false;
	}

	/** Drops the parts of the tag that no version of the item relies on. */
	public static void k0_4425(ItemStack stack)
	{
		CompoundNBT tag = stack.func_77978_p();
		if (tag != null && tag.isEmpty())
			stack.func_77982_d(null);
	}

	/** The player carries plasm. */
	public static boolean k3_4270(PlayerEntity player)
	{
		PlayerInventory inv = player.field_71071_by;
		for (int i = 0; i < inv.func_70302_i_(); ++i)
		{
			if (inv.func_70301_a(i).func_77973_b() == ModItems.plasm)
				return true;
		}
		return false;
	}

	/** into can take more of from: same item and tag, and below the scaled stack limit. */
	public static boolean k1_4436(ItemStack into, ItemStack from, float scale, int max)
	{
		return !into.func_190926_b() && ItemStack.func_179545_c(into, from) && ItemStack.func_77970_a(into, from)
				&& into.func_190916_E() < limit(into, scale, max);
	}

	private static int limit(ItemStack stack, float scale, int max)
	{
		return (int)Math.min((float)max, scale * stack.func_77976_d());
	}

	/**
	 * Moves the item's stack into inv from slot start on: first onto matching stacks, then, with
	 * emptySlots, into empty ones; nothing moves when accept is given and refuses the stack. The
	 * moved part is added to picked when given, the picker shows the pickup, and the item entity
	 * is removed once empty.
	 */
	public static boolean k0_4384(Entity picker, ItemEntity item, Predicate<ItemStack> accept, int start, ItemStack stack, IInventory inv, List<ItemStack> picked, boolean emptySlots, float scale, int max)
	{
		if (accept != null && !accept.test(stack))
			return false;
		ItemStack original = stack.func_77946_l();
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); ++pass)
		{
			for (int i = start; i < inv.func_70302_i_() && !stack.func_190926_b(); ++i)
			{
				ItemStack slot = inv.func_70301_a(i);
				if (pass == 0 && k1_4436(slot, stack, scale, max))
				{
					int n = Math.min(stack.func_190916_E(), limit(slot, scale, max) - slot.func_190916_E());
					slot.func_190917_f(n);
					stack.func_190918_g(n);
				}
				else if (pass == 1 && emptySlots && slot.func_190926_b())
				{
					ItemStack copy = stack.func_77946_l();
					copy.func_190920_e(Math.min(stack.func_190916_E(), limit(copy, scale, max)));
					stack.func_190918_g(copy.func_190916_E());
					inv.func_70299_a(i, copy);
				}
			}
		}
		int moved = original.func_190916_E() - stack.func_190916_E();
		if (moved <= 0)
			return false;
		inv.func_70296_d();
		if (picked != null)
		{
			original.func_190920_e(moved);
			picked.add(original);
		}
		if (picker instanceof LivingEntity)
			((LivingEntity)picker).func_71001_a(item, moved);
		if (stack.func_190926_b())
			item.func_70106_y();
		return true;
	}

	/** The private stack list of an Inventory. */
	@SuppressWarnings("unchecked")
	public static NonNullList<ItemStack> k8_4387(Inventory inventory)
	{
		try
		{
			for (Field field : Inventory.class.getDeclaredFields())
			{
				if (NonNullList.class.isAssignableFrom(field.getType()))
				{
					field.setAccessible(true);
					return (NonNullList<ItemStack>)field.get(inventory);
				}
			}
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
		return null;
	}

	// ---------------------------------------------------------------- data, names, text

	/** Empties the compound. */
	public static CompoundNBT k1_4295(CompoundNBT compound)
	{
		return k1_4295(compound, null);
	}

	/** Empties the compound but for the key keep. */
	public static CompoundNBT k1_4295(CompoundNBT compound, String keep)
	{
		for (String key : new ArrayList<>(compound.func_150296_c()))
		{
			if (!key.equals(keep))
				compound.func_82580_o(key);
		}
		return compound;
	}

	/**
	 * The live entry for key in the entity's data manager, read from its private map; null when it
	 * has none of type cls.
	 */
	@SuppressWarnings("unchecked")
	public static <T> EntityDataManager.DataEntry<T> k8_4363(Entity entity, DataParameter<T> key, Class<T> cls)
	{
		try
		{
			if (dataEntries == null)
			{
				for (Field field : EntityDataManager.class.getDeclaredFields())
				{
					if (Map.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers()))
					{
						field.setAccessible(true);
						dataEntries = field;
					}
				}
			}
			for (Object o : ((Map<?, ?>)dataEntries.get(entity.func_184212_Q())).values())
			{
				EntityDataManager.DataEntry<?> entry = (EntityDataManager.DataEntry<?>)o;
				if (entry.func_187205_a() == key && cls.isInstance(entry.func_187206_b()))
					return (EntityDataManager.DataEntry<T>)entry;
			}
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
		return null;
	}

	public static String k7_4355(Entity entity)
	{
		ResourceLocation name = entity.func_200600_R().getRegistryName();
		return name != null ? name.toString() : "";
	}

	/** Classes of the entity type registered as namespace:path; empty when unknown. */
	public static List<Class> k0_4321(String namespace, String path)
	{
		List<Class> list = new ArrayList<>();
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(namespace, path));
		World world = KemonoState.overworld;
		if (type != null && world != null)
		{
			Entity entity = type.func_200721_a(world);
			if (entity != null)
				list.add(entity.getClass());
		}
		return list;
	}

	public static String k6_4359(TextFormatting format, String text)
	{
		return format.toString() + text;
	}

	// ---------------------------------------------------------------- network and GUI

	/** Sends the held blade, which carries the combo, to the players tracking the entity. */
	public static void k7_4402(Entity entity, int combo)
	{
		if (entity instanceof LivingEntity)
			notifyEquipment((LivingEntity)entity, Collections.singletonMap(EquipmentSlotType.MAINHAND, ((LivingEntity)entity).func_184614_ca()));
	}

	/** Opens the friend's inventory screen; the client rebuilds the container from the entity id. */
	public static void k8_4268(ServerPlayerEntity player, FriendContainer container, int entityId)
	{
		NetworkHooks.openGui(player, new SimpleNamedContainerProvider((id, inv, ply) -> new FriendContainer(container.friends, ply, id), new StringTextComponent("")), buf -> buf.writeInt(entityId));
	}

	/**
	 * The part of target the player looks at within reach, or null when the look misses its box.
	 * The body part follows the height of the hit, in the proportions of the biped layout (24
	 * units, head 8, body 4, legs 12); the face is front when the hit lies on the side target faces.
	 */
	public static KemonoWorldData.HitInfo k9_4431(PlayerEntity player, double reach, Entity target)
	{
		Vector3d from = new Vector3d(player.func_226277_ct_(), player.func_226278_cu_() + player.func_70047_e(), player.func_226281_cx_());
		Vector3d look = player.func_70040_Z();
		Vector3d to = new Vector3d(from.field_72450_a + look.field_72450_a * reach, from.field_72448_b + look.field_72448_b * reach, from.field_72449_c + look.field_72449_c * reach);
		AxisAlignedBB box = target.func_174813_aQ();
		Vector3d v = clip(box, from, to);
		if (v == null)
			return null;
		KemonoWorldData.HitInfo info = KemonoWorldData.HitInfo.reset();
		info.entity = target;
		info.hitX = v.field_72450_a;
		info.hitY = v.field_72448_b;
		info.hitZ = v.field_72449_c;
		double height = box.field_72337_e - box.field_72338_b;
		double u = height > 0D ? (box.field_72337_e - v.field_72448_b) / height * 24D : 0D;
		KemonoWorldData.HitInfo body;
		if (faceOf(box, v) == Direction.UP)
			body = KemonoWorldData.HitInfo.BODY_TOP;
		else if (u < 8D)
			body = KemonoWorldData.HitInfo.BODY_HEAD;
		else if (u < 10D)
			body = KemonoWorldData.HitInfo.BODY_CHEST;
		else if (u < 12D)
			body = KemonoWorldData.HitInfo.BODY_WAIST;
		else if (u < 14D)
			body = KemonoWorldData.HitInfo.BODY_BOTTOM;
		else
			body = KemonoWorldData.HitInfo.BODY_LEG;
		info.bodyHit = body;
		float yaw = target.field_70177_z * 0.017453292F;
		double fx = -MathHelper.func_76126_a(yaw), fz = MathHelper.func_76134_b(yaw);
		double cx = v.field_72450_a - (box.field_72340_a + box.field_72336_d) / 2D;
		double cz = v.field_72449_c - (box.field_72339_c + box.field_72334_f) / 2D;
		info.faceHit = cx * fx + cz * fz >= 0D ? KemonoWorldData.HitInfo.FACE_FRONT : KemonoWorldData.HitInfo.FACE_BACK;
		info.offer(body, (float)Math.sqrt(v.func_72436_e(from)));
		return info;
	}

	// ---------------------------------------------------------------- particles (client)

	public static void k9_4267(Particle particle)
	{
		Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
	}

	public static void k9_4267(IParticleData data, double x, double y, double z, double dx, double dy, double dz)
	{
		World world = Minecraft.func_71410_x().field_71441_e;
		if (world != null)
			world.func_195594_a(data, x, y, z, dx, dy, dz);
	}

	public static void k7_4259(ItemStack stack, double x, double y, double z, double dx, double dy, double dz)
	{
		if (!stack.func_190926_b() && KemonoState.isClient)
			k9_4267(new ItemParticleData(ParticleTypes.field_197591_B, stack), x, y, z, dx, dy, dz);
	}

	/** count particles spread over the entity's box, of one kind or the other by flag. */
	public static void k0_4300(Entity entity, int count, boolean flag)
	{
		if (!entity.field_70170_p.field_72995_K)
			return;
		Random rand = entity.field_70170_p.field_73012_v;
		AxisAlignedBB box = entity.func_174813_aQ();
		for (int i = 0; i < count; ++i)
		{
			double x = box.field_72340_a + rand.nextDouble() * (box.field_72336_d - box.field_72340_a);
			double y = box.field_72338_b + rand.nextDouble() * (box.field_72337_e - box.field_72338_b);
			double z = box.field_72339_c + rand.nextDouble() * (box.field_72334_f - box.field_72339_c);
			k9_4267(flag ? ParticleTypes.field_197622_o : ParticleTypes.field_197612_e, x, y, z, rand.nextGaussian() * 0.02D, rand.nextGaussian() * 0.02D, rand.nextGaussian() * 0.02D);
		}
	}

	/** count particles over the entity's size; rising when up is set. */
	public static void k2_4301(Entity entity, int count, boolean up)
	{
		if (!entity.field_70170_p.field_72995_K)
			return;
		Random rand = entity.field_70170_p.field_73012_v;
		AxisAlignedBB box = entity.func_174813_aQ();
		for (int i = 0; i < count; ++i)
		{
			double x = box.field_72340_a + rand.nextDouble() * (box.field_72336_d - box.field_72340_a);
			double y = box.field_72338_b + rand.nextDouble() * (box.field_72337_e - box.field_72338_b);
			double z = box.field_72339_c + rand.nextDouble() * (box.field_72334_f - box.field_72339_c);
			k9_4267(ParticleTypes.field_197612_e, x, y, z, 0D, up ? 0.05D : 0D, 0D);
		}
	}

	public static void spawnEffect(World world, double x, double y, double z, int count)
	{
		for (int i = 0; i < count; ++i)
			k9_4267(ParticleTypes.field_197622_o, x, y, z, 0D, 0D, 0D);
	}

	/** Removes the entity; friends leave their record first. */
	public static void k8_4298(Entity entity)
	{
		entity.func_70106_y();
	}
}
