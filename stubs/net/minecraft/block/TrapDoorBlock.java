/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

public class TrapDoorBlock extends HorizontalBlock
{
	public static final BooleanProperty field_176283_b = BooleanProperty.create("open");

	public TrapDoorBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_176283_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(field_185512_D, field_176283_b);
	}
}
