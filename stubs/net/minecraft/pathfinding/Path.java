/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.pathfinding;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class Path
{
	private final List<PathPoint> points;
	private final BlockPos target;
	private final boolean reachesTarget;
	private int currentPathIndex;

	public Path(List<PathPoint> points, BlockPos target, boolean reachesTarget)
	{
		this.points = points;
		this.target = target;
		this.reachesTarget = reachesTarget;
	}

	/** incrementPathIndex */
	public void func_75875_a()
	{
		++currentPathIndex;
	}

	/** isFinished */
	public boolean func_75879_b()
	{
		return currentPathIndex >= points.size();
	}

	/** getFinalPathPoint */
	public PathPoint func_75870_c()
	{
		return points.isEmpty() ? null : points.get(points.size() - 1);
	}

	/** getPathPointFromIndex */
	public PathPoint func_75877_a(int index)
	{
		return points.get(index);
	}

	/** getCurrentPathLength */
	public int func_75874_d()
	{
		return points.size();
	}

	/** getCurrentPathIndex */
	public int func_75873_e()
	{
		return currentPathIndex;
	}

	/** setCurrentPathIndex */
	public void func_75872_c(int index)
	{
		this.currentPathIndex = index;
	}

	/** the point being walked to */
	public PathPoint func_237225_h_()
	{
		return points.get(currentPathIndex);
	}

	/** getVectorFromIndex: the point's centre for the entity's width */
	public Vector3d func_75881_a(Entity entity, int index)
	{
		PathPoint p = points.get(index);
		double half = (int)(entity.func_213311_cf() + 1.0F) * 0.5D;
		return new Vector3d(p.field_75839_a + half, p.field_75837_b, p.field_75838_c + half);
	}

	/** getPosition: the current point for the entity */
	public Vector3d func_75878_a(Entity entity)
	{
		return func_75881_a(entity, currentPathIndex);
	}
}
