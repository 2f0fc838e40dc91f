/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.BiomeContainer;

/** A chunk still being generated: its own sections and tile entities. */
public class ChunkPrimer implements IChunk
{
	private final ChunkPos pos;
	private final ChunkSection[] sections = new ChunkSection[16];
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final BiomeContainer biomes = new BiomeContainer();

	public ChunkPrimer(ChunkPos pos)
	{
		this.pos = pos;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos)
	{
		int y = pos.func_177956_o();
		// Outside heights 0 to 255 this stub gives plain air, unlike Minecraft's primer, which
		// gives void air.
		if (y < 0 || y >= 256 || func_76587_i()[y >> 4] == null)
			return Blocks.field_150350_a.func_176223_P();
		return func_76587_i()[y >> 4].func_177485_a(pos.func_177958_n(), y, pos.func_177952_p());
	}

	@Override
	public FluidState func_204610_c(BlockPos pos)
	{
		return func_180495_p(pos).func_204520_s();
	}

	@Override
	public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving)
	{
		int y = pos.func_177956_o();
		// Void air in Minecraft, plain air in this stub.
		if (y < 0 || y >= 256)
			return Blocks.field_150350_a.func_176223_P();
		ChunkSection[] sections = func_76587_i();
		if (sections[y >> 4] == null)
			sections[y >> 4] = new ChunkSection(y >> 4 << 4);
		// No heightmaps or light sources are updated here, unlike Minecraft's primer.
		return sections[y >> 4].func_222629_a(pos.func_177958_n(), y, pos.func_177952_p(), state);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos)
	{
		return tileEntities.get(pos);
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

	/** getPos */
	public ChunkPos func_76632_l()
	{
		return pos;
	}
}
