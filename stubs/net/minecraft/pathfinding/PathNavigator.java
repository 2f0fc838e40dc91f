/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.pathfinding;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Holds a path and walks the mob along it through its move helper. Without a path finder, a path
 * here is the straight line from the mob's block to the target block.
 */
public abstract class PathNavigator
{
	/** entity */
	protected final MobEntity field_75515_a;
	/** world */
	protected final World field_75513_b;
	/** currentPath */
	protected Path field_75514_c;
	/** speed */
	protected double field_75511_d;

	public PathNavigator(MobEntity entity, World world)
	{
		this.field_75515_a = entity;
		this.field_75513_b = world;
	}

	/** getPathFinder */
	protected abstract PathFinder func_179679_a(int maxVisitedNodes);

	/** getEntityPosition */
	protected abstract Vector3d func_75502_i();

	/** canNavigate */
	protected abstract boolean func_75485_k();

	/** isDirectPathBetweenPoints */
	protected abstract boolean func_75493_a(Vector3d from, Vector3d to, int sizeX, int sizeY, int sizeZ);

	/** getPathToPos: the straight line */
	public Path func_179680_a(BlockPos pos, int accuracy)
	{
		List<PathPoint> points = new ArrayList<>();
		points.add(new PathPoint(MathHelper.func_76128_c(field_75515_a.func_226277_ct_()), MathHelper.func_76128_c(field_75515_a.func_226278_cu_()), MathHelper.func_76128_c(field_75515_a.func_226281_cx_())));
		points.add(new PathPoint(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
		return new Path(points, pos, true);
	}

	/** getPathToEntity */
	public Path func_75494_a(Entity entity, int accuracy)
	{
		return func_179680_a(entity.func_233580_cy_(), accuracy);
	}

	/** tryMoveToXYZ */
	public boolean func_75492_a(double x, double y, double z, double speed)
	{
		return func_75484_a(func_179680_a(new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)), 1), speed);
	}

	/** tryMoveToEntityLiving */
	public boolean func_75497_a(Entity entity, double speed)
	{
		return func_75484_a(func_75494_a(entity, 1), speed);
	}

	/** setPath */
	public boolean func_75484_a(Path path, double speed)
	{
		if (path == null || path.func_75874_d() == 0)
		{
			field_75514_c = null;
			return false;
		}
		field_75514_c = path;
		field_75511_d = speed;
		return true;
	}

	/** getPath */
	public Path func_75505_d()
	{
		return field_75514_c;
	}

	/** noPath */
	public boolean func_75500_f()
	{
		return field_75514_c == null || field_75514_c.func_75879_b();
	}

	/** clearPath */
	public void func_75499_g()
	{
		field_75514_c = null;
	}

	/** tick: the next point once the mob is at the current one, then on toward it */
	public void func_75501_e()
	{
		if (func_75500_f())
			return;
		Vector3d next = field_75514_c.func_75878_a(field_75515_a);
		double dx = next.field_72450_a - field_75515_a.func_226277_ct_();
		double dz = next.field_72449_c - field_75515_a.func_226281_cx_();
		double reach = Math.max(0.5D, field_75515_a.func_213311_cf() / 2.0D);
		if (dx * dx + dz * dz < reach * reach && Math.abs(next.field_72448_b - field_75515_a.func_226278_cu_()) < 1.0D)
		{
			field_75514_c.func_75875_a();
			if (field_75514_c.func_75879_b())
				return;
			next = field_75514_c.func_75878_a(field_75515_a);
		}
		field_75515_a.func_70605_aq().func_75642_a(next.field_72450_a, next.field_72448_b, next.field_72449_c, field_75511_d);
	}
}
