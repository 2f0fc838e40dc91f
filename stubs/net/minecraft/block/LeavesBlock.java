/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraftforge.common.IForgeShearable;

public class LeavesBlock extends Block implements IForgeShearable
{
	public static final IntegerProperty field_208494_a = IntegerProperty.create("distance", 1, 7);
	public static final BooleanProperty field_208495_b = BooleanProperty.create("persistent");

	public LeavesBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		// Only persistent is set here; Minecraft's default leaves state also sets distance to 7.
		this.func_180632_j(this.func_176223_P().func_206870_a(field_208495_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.add(field_208494_a, field_208495_b);
	}
}
