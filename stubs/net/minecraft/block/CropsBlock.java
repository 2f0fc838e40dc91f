/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;

/** A crop ages one step per random tick until func_185525_y. */
public class CropsBlock extends BushBlock implements IGrowable
{
	public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

	public CropsBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(AGE);
	}

	public boolean func_185525_y(BlockState state)
	{
		return state.func_177229_b(AGE) >= 7;
	}

	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient)
	{
		return !func_185525_y(state);
	}

	protected IItemProvider func_199772_f()
	{
		return this;
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
		// Ages on every call; the game's crop also needs enough light above it and must pass a
		// random growth roll first.
		if (!func_185525_y(state))
		{
			world.func_180501_a(pos, func_185528_e(state.func_177229_b(AGE) + 1), 2);
		}
	}

	/** withAge */
	public BlockState func_185528_e(int age)
	{
		return func_176223_P().func_206870_a(AGE, age);
	}
}
