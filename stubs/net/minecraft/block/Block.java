/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.ITag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

/**
 * A block: its properties, and its states built from the properties that func_206840_a adds; the
 * default state has each property's first value, as the game's does, until func_180632_j sets one.
 */
public class Block extends AbstractBlock implements IItemProvider
{
	/** Every state of every block made so far, numbered in order from 1. */
	private static final Map<BlockState, Integer> STATE_IDS = new IdentityHashMap<>();

	private final StateContainer<Block, BlockState> stateContainer;
	private BlockState defaultState;

	public Block(AbstractBlock.Properties properties)
	{
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.stateContainer = builder.build(BlockState::new);
		this.defaultState = this.stateContainer.getBaseState();
		synchronized (STATE_IDS)
		{
			for (BlockState state : this.stateContainer.getValidStates())
			{
				STATE_IDS.put(state, STATE_IDS.size() + 1);
			}
		}
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
	}

	public static int func_196246_j(BlockState state)
	{
		synchronized (STATE_IDS)
		{
			Integer id = STATE_IDS.get(state);
			return id == null ? 0 : id;
		}
	}

	public final BlockState func_176223_P()
	{
		return this.defaultState;
	}

	/** setDefaultState */
	protected final void func_180632_j(BlockState state)
	{
		this.defaultState = state;
	}

	@Override
	public Item func_199767_j()
	{
		return Item.func_150898_a(this);
	}

	public SoundType func_220072_p(BlockState state)
	{
		return this.properties.soundType;
	}

	public boolean func_149653_t(BlockState state)
	{
		return this.properties.ticksRandomly;
	}

	public String func_149739_a()
	{
		return "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
	}

	public boolean func_203417_a(ITag<Block> tag)
	{
		return tag.contains(this);
	}

	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
	{
		// Always empty here, while the game builds a block's drops from its loot table, so
		// func_180657_a spawns nothing for a block that does not override this.
		return Collections.emptyList();
	}

	public boolean func_200122_a(BlockState state, BlockState adjacent, Direction side)
	{
		return false;
	}

	public void func_149666_a(ItemGroup group, NonNullList<ItemStack> items)
	{
		items.add(new ItemStack(this));
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context)
	{
		return VoxelShapes.func_197868_b();
	}

	public VoxelShape func_220071_b(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context)
	{
		return this.properties.blocksMovement ? func_220053_a(state, reader, pos, context) : VoxelShapes.func_197880_a();
	}

	public boolean func_196253_a(BlockState state, BlockItemUseContext context)
	{
		return false;
	}

	public boolean func_225541_a_(BlockState state, Fluid fluid)
	{
		return false;
	}

	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
	{
		return false;
	}

	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		func_225534_a_(state, world, pos, random);
	}

	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
	}

	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving)
	{
	}

	/** Spawns what func_220076_a gives, on the server, at the middle of pos. */
	public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity tile, ItemStack stack)
	{
		if (!(world instanceof ServerWorld))
		{
			return;
		}
		// Each drop spawns exactly at the block's centre, where the game adds a small random
		// offset per item; the game also records the player's mined-block stat and adds food
		// exhaustion first, which this stub skips.
		double x = pos.func_177958_n() + 0.5D;
		double y = pos.func_177956_o() + 0.5D;
		double z = pos.func_177952_p() + 0.5D;
		LootContext.Builder builder = new LootContext.Builder((ServerWorld)world)
				.func_216015_a(LootParameters.field_237457_g_, new Vector3d(x, y, z))
				.func_216015_a(LootParameters.field_216289_i, stack)
				.func_216021_b(LootParameters.field_216281_a, player);
		for (ItemStack drop : func_220076_a(state, builder))
		{
			world.func_217376_c(new ItemEntity(world, x, y, z, drop));
		}
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		return true;
	}

	public BlockState func_196258_a(BlockItemUseContext context)
	{
		return func_176223_P();
	}

	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
	}

	public void func_190948_a(ItemStack stack, IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag)
	{
	}

	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
	{
		return ActionResultType.PASS;
	}

	public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state)
	{
		return new ItemStack(this);
	}

	public boolean func_149740_M(BlockState state)
	{
		return false;
	}

	public int func_180641_l(BlockState state, World world, BlockPos pos)
	{
		return 0;
	}

	public BlockRenderType func_149645_b(BlockState state)
	{
		return BlockRenderType.MODEL;
	}

	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity)
	{
	}

	public void func_176199_a(World world, BlockPos pos, Entity entity)
	{
	}

	public boolean func_196266_a(BlockState state, IBlockReader reader, BlockPos pos, PathType type)
	{
		if (type == PathType.WATER)
		{
			return state.func_185904_a().func_76224_d();
		}
		return !this.properties.blocksMovement;
	}

	// Forge's additions

	public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity)
	{
		return func_220072_p(state);
	}

	public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch)
	{
		return 0;
	}

	public ToolType getHarvestTool(BlockState state)
	{
		return this.properties.harvestTool;
	}

	public int getHarvestLevel(BlockState state)
	{
		return this.properties.harvestLevel;
	}

	/** True without a harvest tool; otherwise the held item must be that tool at the block's level. */
	public boolean canHarvestBlock(BlockState state, IBlockReader world, BlockPos pos, PlayerEntity player)
	{
		ToolType tool = getHarvestTool(state);
		if (tool == null)
		{
			return true;
		}
		ItemStack stack = player.func_184614_ca();
		return !stack.func_190926_b() && stack.func_77973_b().getHarvestLevel(stack, tool, player, state) >= getHarvestLevel(state);
	}

	public boolean canEntityDestroy(BlockState state, IBlockReader world, BlockPos pos, Entity entity)
	{
		return true;
	}

	public int getLightValue(BlockState state, IBlockReader world, BlockPos pos)
	{
		return this.properties.lightLevel.applyAsInt(state);
	}

	public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity player, boolean willHarvest, FluidState fluid)
	{
		// Forge calls the block's onBlockHarvested hook before replacing the block; this stub sets
		// the fluid's block straight away.
		return world.func_180501_a(pos, fluid.getBlockState(), world.field_72995_K ? 11 : 3);
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player)
	{
		return func_185473_a(world, pos, state);
	}

	public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity)
	{
		return null;
	}

	public boolean isBurning(BlockState state, IBlockReader world, BlockPos pos)
	{
		return false;
	}

	public float getSlipperiness(BlockState state, IWorldReader world, BlockPos pos, Entity entity)
	{
		// Fixed at 0.6 for every block; Forge returns the block's own slipperiness, so ice is more
		// slippery in the game.
		return 0.6F;
	}

	@Override
	public String toString()
	{
		return "Block{" + getRegistryName() + "}";
	}
}
