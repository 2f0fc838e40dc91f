/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class FenceGateBlock extends HorizontalBlock
{
	public static final BooleanProperty field_176466_a = BooleanProperty.create("open");

	public FenceGateBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_176466_a, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(field_185512_D, field_176466_a);
	}
}
