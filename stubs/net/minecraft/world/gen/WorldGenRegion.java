/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkStatus;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.server.ServerWorld;

/** The part of a server world a generation step sees; here it reads the whole world. */
public class WorldGenRegion implements ISeedReader
{
	private final ServerWorld world;

	public WorldGenRegion(ServerWorld world)
	{
		this.world = world;
	}

	@Override
	public ServerWorld func_201672_e()
	{
		return world;
	}

	@Override
	public IChunk func_217353_a(int chunkX, int chunkZ, ChunkStatus status, boolean nonnull)
	{
		return world.func_217353_a(chunkX, chunkZ, status, nonnull);
	}

	@Override
	public Biome func_225604_a_(int x, int y, int z)
	{
		return world.func_225604_a_(x, y, z);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos)
	{
		return world.func_180495_p(pos);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		return world.func_175625_s(pos);
	}

	@Override
	public FluidState func_204610_c(BlockPos pos)
	{
		return world.func_204610_c(pos);
	}
}
