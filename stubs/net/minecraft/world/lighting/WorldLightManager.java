/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.world.lighting;

import net.minecraft.util.math.BlockPos;

/** Light is not computed here. */
public class WorldLightManager
{
	/** checkBlock */
	public void func_215568_a(BlockPos pos)
	{
	}
}
