/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class PathPoint
{
	/** x, y, z */
	public final int field_75839_a, field_75837_b, field_75838_c;
	/** index in the open heap; -1 when not in it */
	public int field_75835_d = -1;
	/** totalPathDistance, distanceToNext, distanceToTarget */
	public float field_75836_e, field_75833_f, field_75834_g;
	/** previous */
	public PathPoint field_75841_h;
	/** visited */
	public boolean field_75842_i;
	/** walked distance */
	public float field_222861_j;
	/** costMalus */
	public float field_186286_l;
	/** nodeType */
	public PathNodeType field_186287_m = PathNodeType.BLOCKED;

	public PathPoint(int x, int y, int z)
	{
		this.field_75839_a = x;
		this.field_75837_b = y;
		this.field_75838_c = z;
	}

	/** distanceTo: straight-line distance */
	public float func_75829_a(PathPoint other)
	{
		float dx = other.field_75839_a - field_75839_a;
		float dy = other.field_75837_b - field_75837_b;
		float dz = other.field_75838_c - field_75838_c;
		return MathHelper.func_76129_c(dx * dx + dy * dy + dz * dz);
	}

	/** distanceManhattan */
	public float func_224757_c(PathPoint other)
	{
		return Math.abs(other.field_75839_a - field_75839_a) + Math.abs(other.field_75837_b - field_75837_b) + Math.abs(other.field_75838_c - field_75838_c);
	}

	/** isAssigned */
	public boolean func_75831_a()
	{
		return field_75835_d >= 0;
	}

	/** the block position */
	public BlockPos func_224759_a()
	{
		return new BlockPos(field_75839_a, field_75837_b, field_75838_c);
	}

	/** one int per position within 2048 blocks each way and 256 high */
	static int key(int x, int y, int z)
	{
		return y & 255 | (x & 4095) << 8 | (z & 4095) << 20;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof PathPoint))
			return false;
		PathPoint p = (PathPoint)o;
		return field_75839_a == p.field_75839_a && field_75837_b == p.field_75837_b && field_75838_c == p.field_75838_c;
	}

	@Override
	public int hashCode()
	{
		return key(field_75839_a, field_75837_b, field_75838_c);
	}
}
