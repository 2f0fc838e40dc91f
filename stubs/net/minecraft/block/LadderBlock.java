/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class LadderBlock extends Block
{
	private static final double THICK = 3.0D / 16.0D;

	public LadderBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(HorizontalBlock.field_185512_D);
	}

	/** A thin slab against the wall behind it: a ladder facing east stands on the west side. */
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context)
	{
		switch (state.func_177229_b(HorizontalBlock.field_185512_D))
		{
		case NORTH:
			return VoxelShapes.func_197873_a(0.0D, 0.0D, 1.0D - THICK, 1.0D, 1.0D, 1.0D);
		case SOUTH:
			return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, THICK);
		case WEST:
			return VoxelShapes.func_197873_a(1.0D - THICK, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
		default:
			return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.0D, THICK, 1.0D, 1.0D);
		}
	}
}
