/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * No random ticking here; the game's cocoa ages on random ticks.
 */
public class CocoaBlock extends HorizontalBlock implements IGrowable
{
	public static final IntegerProperty field_176501_a = IntegerProperty.create("age", 0, 2);

	public CocoaBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient)
	{
		return state.func_177229_b(field_176501_a) < 2;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(field_185512_D, field_176501_a);
	}
}
