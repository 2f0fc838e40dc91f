/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.BiomeContainer;

/** A finished chunk seen through the primer type; everything goes to the chunk. */
public class ChunkPrimerWrapper extends ChunkPrimer
{
	private final Chunk chunk;

	public ChunkPrimerWrapper(Chunk chunk)
	{
		super(chunk.func_76632_l());
		this.chunk = chunk;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos)
	{
		return chunk.func_180495_p(pos);
	}

	@Override
	public FluidState func_204610_c(BlockPos pos)
	{
		return chunk.func_204610_c(pos);
	}

	@Override
	public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving)
	{
		return chunk.func_177436_a(pos, state, isMoving);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		return chunk.func_175625_s(pos);
	}

	@Override
	public ChunkSection[] func_76587_i()
	{
		return chunk.func_76587_i();
	}

	@Override
	public BiomeContainer func_225549_i_()
	{
		return chunk.func_225549_i_();
	}
}
