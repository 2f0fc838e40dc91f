/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world;

import net.minecraft.util.ResourceLocation;

public class DimensionType
{
	/** the overworld's type */
	static final DimensionType field_236004_h_ = new DimensionType();

	/** the overworld's id */
	public static final ResourceLocation field_242710_a = new ResourceLocation("minecraft", "overworld");

	/** hasSkyLight */
	public boolean func_218272_d()
	{
		return true;
	}
}
