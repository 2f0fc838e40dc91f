package erx.kemonocraft;

import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

/**
 * An entity's path state: it owns the entity's navigator, keeps the last requested target and
 * speed, and tells the entity how each found path went so it can decide it is stuck (k6_4052).
 */
public class PathState
{
	public final KemonoMob entity;
	private GroundPathNavigator navigator;

	/** doors and the mod's gates may be opened */
	public final boolean k1_4050;
	/** doors and trapdoors may be passed */
	public final boolean k2_4051;

	/** the target of the last path followed, kept when the path is stopped (k7_1934 restarts it there) */
	public Vector3d v3D;
	public double speed;
	public double targetX, targetY, targetZ;

	/** set by the entity when its paths keep falling short, cleared by k9_1938 or k3_4058 */
	public boolean k6_4052;
	/** ticks before the navigator takes a new request again */
	public int cooldown;

	/** the entity tick of the last second search, -1 for none */
	private int recalcTick = -1;
	private int lastX, lastZ, repeats;

	/** The third flag (ladders) stays with the entity (k3_1817). */
	public PathState(KemonoMob entity, boolean openDoors, boolean enterDoors, boolean climb)
	{
		this.entity = entity;
		this.k1_4050 = openDoors;
		this.k2_4051 = enterDoors;
	}

	public GroundPathNavigator getNavigator()
	{
		if (navigator == null)
			navigator = new GroundPathNavigator(entity, entity.field_70170_p, this);
		return navigator;
	}

	/** Called every server tick. */
	public void k4_4057(GroundPathNavigator nav)
	{
		if (cooldown > 0)
			--cooldown;
	}

	public void k3_4058()
	{
		k6_4052 = false;
		repeats = 0;
	}

	/** Counts requests in a row for the same block column. */
	public void recordPosition(double x, double z)
	{
		int bx = MathHelper.func_76128_c(x);
		int bz = MathHelper.func_76128_c(z);
		if (bx == lastX && bz == lastZ)
		{
			++repeats;
		}
		else
		{
			lastX = bx;
			lastZ = bz;
			repeats = 1;
		}
	}

	/** After a second search in a tick, no more requests are taken until the next tick. */
	public boolean shouldPause(GroundPathNavigator nav)
	{
		return recalcTick == entity.field_70173_aa;
	}

	public void setRecalculating(boolean flag)
	{
		recalcTick = flag ? entity.field_70173_aa : -1;
	}

	/** The same column was asked for three times in a row without a path. */
	public boolean shouldRecalculate()
	{
		return repeats >= 3;
	}

	/**
	 * A failed search waits 10 ticks. A found path is reported to the entity with its length and
	 * the squared horizontal distance from its end to the target.
	 */
	public void updateTarget(Path p, double x, double y, double z, double speed)
	{
		targetX = x;
		targetY = y;
		targetZ = z;
		PathPoint end = p == null ? null : p.func_75870_c();
		if (end == null)
		{
			cooldown = 10;
			return;
		}
		repeats = 0;
		double dx = end.field_75839_a + 0.5D - x;
		double dz = end.field_75838_c + 0.5D - z;
		entity.k8_1939(p.func_75874_d(), dx * dx + dz * dz);
	}

	/** A followed path that is finished leaves no target. */
	public void onPathSet(GroundPathNavigator nav, Path path)
	{
		if (path == null || path.func_75879_b())
			v3D = null;
	}

	public void reset()
	{
		recalcTick = -1;
	}

	/** Ground, water or air, from the entity's movement mode (k7_1934). */
	public PathType k9_4063()
	{
		switch (entity.k4_1772)
		{
		case 1:
			return PathType.WATER;
		case 2:
			return PathType.AIR;
		default:
			return PathType.LAND;
		}
	}
}
