/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;

/** A fluid in a block; only the empty fluid exists in the stand-in, and nothing flows. */
public class FluidState
{
	private final Fluid fluid;

	public FluidState(Fluid fluid)
	{
		this.fluid = fluid;
	}

	public BlockState getBlockState()
	{
		return Blocks.field_150350_a.func_176223_P();
	}

	public Vector3d func_215673_c(IBlockReader reader, BlockPos pos)
	{
		return new Vector3d(0.0D, 0.0D, 0.0D);
	}

	/** isEmpty */
	public boolean func_206888_e()
	{
		return fluid == Fluids.field_204541_a;
	}
}
