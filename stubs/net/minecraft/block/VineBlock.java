/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;

/** The side faces, each named for the neighbour the vine hangs on. */
public class VineBlock extends Block
{
	public static final BooleanProperty field_176273_b = BooleanProperty.create("north");
	public static final BooleanProperty field_176278_M = BooleanProperty.create("east");
	public static final BooleanProperty field_176279_N = BooleanProperty.create("south");
	public static final BooleanProperty field_176280_O = BooleanProperty.create("west");

	public VineBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(field_176273_b, false).func_206870_a(field_176278_M, false).func_206870_a(field_176279_N, false).func_206870_a(field_176280_O, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(field_176273_b, field_176278_M, field_176279_N, field_176280_O);
	}
}
