/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.StateContainer;

public class DoorBlock extends Block
{
	public static final BooleanProperty field_176519_b = BooleanProperty.create("open");
	public static final EnumProperty<DoubleBlockHalf> field_176523_O = EnumProperty.create("half", DoubleBlockHalf.class);

	public DoorBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(field_176519_b, field_176523_O);
	}
}
