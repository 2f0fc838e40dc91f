/* Stand-in for Minecraft/Forge (not their code): written from this mod's callers, only what they use. */
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos
{
	private int x;
	private int y;
	private int z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z)
	{
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public BlockPos(BlockPos pos)
	{
		this(pos.x, pos.y, pos.z);
	}

	public int func_177958_n()
	{
		return x;
	}

	public int func_177956_o()
	{
		return y;
	}

	public int func_177952_p()
	{
		return z;
	}

	public BlockPos func_185334_h()
	{
		return this;
	}

	/**
	 * This always makes a new position, even for a zero offset. Minecraft's method returns this
	 * same position when all three offsets are zero, and for a mutable position it returns an
	 * immutable copy.
	 */
	public BlockPos func_177982_a(int dx, int dy, int dz)
	{
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	/** offset: the neighbour on the given side */
	public BlockPos func_177972_a(Direction side)
	{
		return func_177982_a(side.func_82601_c(), side == Direction.UP ? 1 : side == Direction.DOWN ? -1 : 0, side.func_82599_e());
	}

	public BlockPos func_177984_a()
	{
		return func_177981_b(1);
	}

	public BlockPos func_177981_b(int n)
	{
		return func_177982_a(0, n, 0);
	}

	public BlockPos func_177977_b()
	{
		return func_177979_c(1);
	}

	public BlockPos func_177979_c(int n)
	{
		return func_177982_a(0, -n, 0);
	}

	public BlockPos func_177978_c()
	{
		return func_177964_d(1);
	}

	public BlockPos func_177964_d(int n)
	{
		return func_177982_a(0, 0, -n);
	}

	public BlockPos func_177968_d()
	{
		return func_177970_e(1);
	}

	public BlockPos func_177970_e(int n)
	{
		return func_177982_a(0, 0, n);
	}

	public BlockPos func_177976_e()
	{
		return func_177985_f(1);
	}

	public BlockPos func_177985_f(int n)
	{
		return func_177982_a(-n, 0, 0);
	}

	public BlockPos func_177974_f()
	{
		return func_177965_g(1);
	}

	public BlockPos func_177965_g(int n)
	{
		return func_177982_a(n, 0, 0);
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof BlockPos))
		{
			return false;
		}
		BlockPos p = (BlockPos) o;
		return x == p.x && y == p.y && z == p.z;
	}

	public int hashCode()
	{
		return (y + z * 31) * 31 + x;
	}

	public String toString()
	{
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}

	public static class Mutable extends BlockPos
	{
		public Mutable()
		{
			this(0, 0, 0);
		}

		public Mutable(int x, int y, int z)
		{
			super(x, y, z);
		}

		public Mutable(double x, double y, double z)
		{
			super(x, y, z);
		}

		public BlockPos func_185334_h()
		{
			return new BlockPos(this);
		}

		public Mutable func_181079_c(int x, int y, int z)
		{
			((BlockPos) this).x = x;
			((BlockPos) this).y = y;
			((BlockPos) this).z = z;
			return this;
		}

		public Mutable func_189532_c(double x, double y, double z)
		{
			return func_181079_c(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
		}
	}
}
