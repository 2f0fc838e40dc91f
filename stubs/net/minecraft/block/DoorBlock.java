/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class DoorBlock extends Block
{
	public static final BooleanProperty field_176519_b = BooleanProperty.create("open");
	public static final EnumProperty<DoubleBlockHalf> field_176523_O = EnumProperty.create("half", DoubleBlockHalf.class);
	private static final double THICK = 3.0D / 16.0D;

	public DoorBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_176519_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(HorizontalBlock.field_185512_D, field_176519_b, field_176523_O);
	}

	/** A thin slab on the side the door faces; an open door turns it to the next side clockwise. */
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context)
	{
		Direction side = state.func_177229_b(HorizontalBlock.field_185512_D);
		// No hinge property here, so an open door always turns clockwise; the game turns it the
		// other way for a right hinge.
		if (state.func_177229_b(field_176519_b))
			side = Direction.func_176731_b(side.func_176736_b() + 1);
		switch (side)
		{
		case NORTH:
			return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, THICK);
		case SOUTH:
			return VoxelShapes.func_197873_a(0.0D, 0.0D, 1.0D - THICK, 1.0D, 1.0D, 1.0D);
		case WEST:
			return VoxelShapes.func_197873_a(0.0D, 0.0D, 0.0D, THICK, 1.0D, 1.0D);
		default:
			return VoxelShapes.func_197873_a(1.0D - THICK, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
		}
	}
}
