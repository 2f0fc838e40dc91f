/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeContainer;

/** A 16x256x16 column of a world: sections of block states, tile entities and entities. */
public class Chunk implements IChunk
{
	public enum CreateEntityType
	{
		CHECK;
	}

	private final World world;
	private final ChunkPos pos;
	private final ChunkSection[] sections = new ChunkSection[16];
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final BiomeContainer biomes = new BiomeContainer();
	private boolean dirty;

	public Chunk(World world, ChunkPos pos)
	{
		this.world = world;
		this.pos = pos;
	}

	/** getWorld */
	public World func_177412_p()
	{
		return world;
	}

	/** getPos */
	public ChunkPos func_76632_l()
	{
		return pos;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos)
	{
		int y = pos.func_177956_o();
		if (y < 0 || y >= 256 || sections[y >> 4] == null)
			return Blocks.field_150350_a.func_176223_P();
		return sections[y >> 4].func_177485_a(pos.func_177958_n(), y, pos.func_177952_p());
	}

	@Override
	public FluidState func_204610_c(BlockPos pos)
	{
		return func_180495_p(pos).func_204520_s();
	}

	/** A changed block drops the tile entity there; a block that provides one gets a new one. */
	@Override
	public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving)
	{
		int y = pos.func_177956_o();
		if (y < 0 || y >= 256)
			return null;
		if (sections[y >> 4] == null)
			sections[y >> 4] = new ChunkSection(y >> 4 << 4);
		BlockState old = sections[y >> 4].func_222629_a(pos.func_177958_n(), y, pos.func_177952_p(), state);
		Block block = state.func_177230_c();
		if (old.func_177230_c() != block)
		{
			TileEntity removed = tileEntities.remove(pos.func_185334_h());
			if (removed != null)
				removed.func_145843_s();
			if (block instanceof ITileEntityProvider)
			{
				TileEntity tile = ((ITileEntityProvider)block).func_196283_a_(world);
				if (tile != null)
					func_177426_a(pos, tile);
			}
		}
		dirty = true;
		// The old state comes back even when it equals the new one, and no replace or added hooks
		// run in this stub, unlike Minecraft, which returns null for an unchanged state.
		return old;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		return tileEntities.get(pos);
	}

	/** getTileEntity */
	public TileEntity func_177424_a(BlockPos pos, CreateEntityType type)
	{
		return tileEntities.get(pos);
	}

	/** addTileEntity */
	public void func_177426_a(BlockPos pos, TileEntity tile)
	{
		// This stub stores the tile entity without checking that the block there provides one and
		// without validating it, unlike Minecraft.
		BlockPos key = pos.func_185334_h();
		tile.func_226984_a_(world, key);
		TileEntity old = tileEntities.put(key, tile);
		if (old != null && old != tile)
			old.func_145843_s();
	}

	/** addEntity */
	public void func_76612_a(Entity entity)
	{
		// The entity is only appended in this stub, unlike Minecraft, which files it by vertical
		// section and records its chunk coordinates on it.
		entities.add(entity);
	}

	@Override
	public ChunkSection[] func_76587_i()
	{
		return sections;
	}

	@Override
	public BiomeContainer func_225549_i_()
	{
		return biomes;
	}

	/** markDirty */
	public void func_76630_e()
	{
		dirty = true;
	}
}
