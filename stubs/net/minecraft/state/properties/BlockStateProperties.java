/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;

public class BlockStateProperties
{
	public static final BooleanProperty field_208198_y = BooleanProperty.create("waterlogged");
}
