/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.FluidState;

/** Sixteen block layers of a chunk; unset blocks are air. */
public class ChunkSection
{
	private final BlockState[] states = new BlockState[4096];

	public ChunkSection(int yBase)
	{
	}

	/** getBlockState */
	public BlockState func_177485_a(int x, int y, int z)
	{
		BlockState state = states[index(x, y, z)];
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	/** getFluidState */
	public FluidState func_206914_b(int x, int y, int z)
	{
		return func_177485_a(x, y, z).func_204520_s();
	}

	/** setBlockState: returns the previous state */
	public BlockState func_222629_a(int x, int y, int z, BlockState state)
	{
		BlockState old = func_177485_a(x, y, z);
		states[index(x, y, z)] = state.func_196958_f() ? null : state;
		return old;
	}

	private static int index(int x, int y, int z)
	{
		return (y & 15) << 8 | (z & 15) << 4 | (x & 15);
	}
}
