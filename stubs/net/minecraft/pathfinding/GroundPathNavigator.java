/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** The navigator a mob gets when it makes none of its own. */
public class GroundPathNavigator extends PathNavigator
{
	public GroundPathNavigator(MobEntity entity, World world)
	{
		super(entity, world);
	}

	@Override
	protected PathFinder func_179679_a(int maxVisitedNodes)
	{
		return null;
	}

	@Override
	protected Vector3d func_75502_i()
	{
		return field_75515_a.func_213303_ch();
	}

	@Override
	protected boolean func_75485_k()
	{
		return field_75515_a.func_233570_aj_();
	}

	@Override
	protected boolean func_75493_a(Vector3d from, Vector3d to, int sizeX, int sizeY, int sizeZ)
	{
		return true;
	}
}
