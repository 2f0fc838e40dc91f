/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class BeehiveBlock extends Block
{
	public static final IntegerProperty field_226873_c_ = IntegerProperty.create("honey_level", 0, 5);

	public BeehiveBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(field_226873_c_);
	}
}
