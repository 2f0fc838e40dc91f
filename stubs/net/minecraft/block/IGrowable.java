/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IGrowable
{
	boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient);
}
