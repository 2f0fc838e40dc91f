/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.state.StateContainer;

public class RotatedPillarBlock extends Block
{
	public static final EnumProperty<Direction.Axis> field_176298_M = EnumProperty.create("axis", Direction.Axis.class);

	public RotatedPillarBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(field_176298_M);
	}
}
