/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math.shapes;

import java.util.Collections;
import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes
{
	private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());
	private static final VoxelShape FULL_CUBE = new VoxelShape(Collections.singletonList(new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D)));

	public static VoxelShape func_197880_a()
	{
		return EMPTY;
	}

	public static VoxelShape func_197868_b()
	{
		return FULL_CUBE;
	}

	public static VoxelShape func_197873_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		// Only zero or negative extents give empty here, while Minecraft also empties extents
		// under 1.0E-7.
		if (maxX <= minX || maxY <= minY || maxZ <= minZ)
		{
			return EMPTY;
		}
		return new VoxelShape(Collections.singletonList(new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ)));
	}
}
