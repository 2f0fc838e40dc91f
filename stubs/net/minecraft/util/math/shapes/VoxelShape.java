/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math.shapes;

import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape
{
	private final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes)
	{
		this.boxes = boxes;
	}

	public List<AxisAlignedBB> func_197756_d()
	{
		return boxes;
	}
}
