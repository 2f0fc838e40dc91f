/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.gen.feature;

import java.util.OptionalInt;

public abstract class AbstractFeatureSizeType
{
	/** the fixed height, if any */
	public OptionalInt func_236710_c_()
	{
		return OptionalInt.empty();
	}
}
